package com.pridator.vdp

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as the host does (README: `mvn -q test -Dtest=AppStart`): Robolectric creates the
 * Application from the manifest, this class starts the manifest's launcher activity and follows each
 * activity the app starts, printing the screen reached with its visible texts and writing a PNG of each
 * screen under target/screens/. Its name matches none of surefire's test patterns, so `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val screens = File("target/screens").apply { mkdirs() }
        var step = 0
        while (intent != null && step < 10) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            step++
            val texts = mutableListOf<String>()
            collectTexts(activity.window.decorView, texts)
            println("[start] $step. ${cls.simpleName}: ${texts.joinToString(" | ")}")
            val png = File(screens, "$step-${cls.simpleName}.png")
            png.outputStream().use { snapshot(activity.window.decorView).compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("[start]    screen written to $png")
            intent = shadowOf(activity).nextStartedActivity
            while (intent != null && intent.component == null) intent = shadowOf(activity).nextStartedActivity
        }
    }

    private fun collectTexts(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }

    private fun snapshot(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}

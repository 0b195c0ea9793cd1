/*
 * Inflates every data-bound layout under src/main/res/layout in its own activity and host
 * fragment, sets each binding variable it has a value for, then runs the pending bindings so their
 * expressions are evaluated against those values.
 */
package com.pridator.vdp

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import java.io.File
import java.lang.reflect.Modifier
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Every data-bound layout inflates through DataBindingUtil and binds its variables. */
class DataBindingLayoutsTest : AppTestBase() {

    @Test
    fun everyDataBoundLayoutInflatesAndBinds() {
        val layouts = File("src/main/res/layout").listFiles()!!
            .filter { it.readText().contains("android:tag=\"layout/") }.map { it.name.removeSuffix(".xml") }.sorted()
        // Keeps the test from passing with nothing checked when the directory reads as empty or
        // the filter matches no file, as happens with a different working directory.
        assertTrue(layouts.size > 50)
        for (name in layouts) {
            // A fresh host fragment per layout, since fragment containers add their fragments to it.
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val host = Fragment()
            activity.supportFragmentManager.beginTransaction().add(host, null).commitNow()
            val id = app.resources.getIdentifier(name, "layout", app.packageName)
            val binding: ViewDataBinding? = DataBindingUtil.inflate(host.layoutInflater, id, FrameLayout(activity), false)
            assertNotNull(name, binding)
            // The variables are the abstract setters of the layout's base binding class.
            for (setter in binding!!.javaClass.superclass.declaredMethods.filter {
                    it.name.startsWith("set") && it.parameterCount == 1 && Modifier.isAbstract(it.modifiers) }) {
                // Setters whose type valueFor can't supply are left unset, so each layout also has
                // to bind with those variables left at their defaults.
                valueFor(setter.parameterTypes[0])?.let { setter.invoke(binding, it) }
            }
            // With a lifecycle owner the binding can observe LiveData fields; idle then runs
            // anything the bindings posted to the main looper.
            binding.lifecycleOwner = activity
            binding.executePendingBindings()
            idle()
        }
    }

    /**
     * A ViewModel type gets a new instance only if its no-argument constructor exists and
     * succeeds, and runCatching turns any failure into null; Boolean is matched as the boxed
     * java.lang.Boolean class.
     */
    private fun valueFor(type: Class<*>): Any? = when {
        type == View.OnClickListener::class.java -> View.OnClickListener { }
        type == String::class.java -> "x"
        type == java.lang.Boolean::class.java -> true
        ViewModel::class.java.isAssignableFrom(type) ->
            runCatching { type.getDeclaredConstructor().newInstance() }.getOrNull()
        else -> null
    }
}

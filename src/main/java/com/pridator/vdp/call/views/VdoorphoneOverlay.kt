package com.pridator.vdp.call.views

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.pridator.vdp.VDPApplication

/**
 * A small window above other apps that shows the remote video of the current call.
 */
open class VdoorphoneOverlay(context: Context, videoView: View) : FrameLayout(context) {
    @Suppress("DEPRECATION")
    val windowManagerLayoutParams = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        PixelFormat.TRANSLUCENT
    ).apply { gravity = Gravity.TOP or Gravity.START }

    init {
        val width = context.resources.displayMetrics.widthPixels / 3
        addView(videoView, LayoutParams(width, width * 4 / 3))
        VDPApplication.coreContext.core.nativeVideoWindowId = videoView
    }

    fun addToWindowManager(windowManager: WindowManager, params: WindowManager.LayoutParams) {
        windowManager.addView(this, params)
    }

    fun removeFromWindowManager(windowManager: WindowManager) {
        windowManager.removeViewImmediate(this)
    }

    fun destroy() {
        VDPApplication.coreContext.core.nativeVideoWindowId = null
    }
}

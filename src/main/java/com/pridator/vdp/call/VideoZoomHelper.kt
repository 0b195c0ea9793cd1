package com.pridator.vdp.call

import android.annotation.SuppressLint
import android.content.Context
import android.view.ScaleGestureDetector
import android.view.TextureView

/**
 * Pinch-zooms the remote video between 1x and 4x around the pinch point. Touches that are not a
 * pinch still reach the view's own click listener.
 */
@SuppressLint("ClickableViewAccessibility")
class VideoZoomHelper(context: Context, private val videoDisplayView: TextureView) {
    private var zoomFactor = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomFactor = (zoomFactor * detector.scaleFactor).coerceIn(1f, 4f)
            videoDisplayView.pivotX = detector.focusX
            videoDisplayView.pivotY = detector.focusY
            videoDisplayView.scaleX = zoomFactor
            videoDisplayView.scaleY = zoomFactor
            return true
        }
    })

    init {
        videoDisplayView.setOnTouchListener { _, event ->
            scaleDetector.onTouchEvent(event)
            scaleDetector.isInProgress
        }
    }
}

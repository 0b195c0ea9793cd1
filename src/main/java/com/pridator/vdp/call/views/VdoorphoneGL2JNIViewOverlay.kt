package com.pridator.vdp.call.views

import android.content.Context
import android.view.SurfaceView

// The overlay for the core's OpenGL video display, which draws into a surface.
class VdoorphoneGL2JNIViewOverlay(context: Context) : VdoorphoneOverlay(context, SurfaceView(context))

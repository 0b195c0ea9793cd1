package com.pridator.vdp.call.views

import android.content.Context
import android.view.TextureView

// The overlay for the core's default video display.
class VdoorphoneTextureViewOverlay(context: Context) : VdoorphoneOverlay(context, TextureView(context))

/*
 * Holds one instance through SingletonHolder, built from the first Context given; the phone state
 * and record audio checks use that stored context.
 */
package com.pridator.vdp.utils

import android.Manifest
import android.content.Context
import com.pridator.vdp.compatibility.Compatibility

/**
 * Permission checks against the context the first required() call hands in.
 */
class PermissionHelper private constructor(private val context: Context) {
    companion object : SingletonHolder<PermissionHelper, Context>(::PermissionHelper)

    fun hasReadPhoneState(): Boolean {
        return Compatibility.hasPermission(context, Manifest.permission.READ_PHONE_STATE)
    }

    fun hasRecordAudioPermission(): Boolean {
        return Compatibility.hasPermission(context, Manifest.permission.RECORD_AUDIO)
    }

    /**
     * This check uses the context passed in, not the stored one.
     */
    fun hasOverlayPermission(context: Context): Boolean {
        return Compatibility.canDrawOverlay(context)
    }
}

/*
 * Base activity that handles orientation and night mode. It locks portrait when the
 * orientation_portrait_only resource flag is set, and on every resume it reconciles the app-wide
 * default night mode with the stored dark mode preference. The preference is checked against the
 * night bits of the current configuration.
 */
package com.pridator.vdp.activities

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.pridator.vdp.R
import com.pridator.vdp.core.VDPPreferences

abstract class ThemeableActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Requested before super.onCreate so the lock is already in place while the activity is
        // created.
        if (resources.getBoolean(R.bool.orientation_portrait_only)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        // The mask keeps only the night bits of uiMode, so the when below matches regardless of
        // the UI mode type bits.
        val nightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

        // In day or undefined mode the preference always wins, either way. In night mode only a
        // disabled preference acts, forcing day, and an enabled preference leaves night as it is.
        when (nightMode) {
            Configuration.UI_MODE_NIGHT_NO,
            Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                if (VDPPreferences.instance().isDarkModeEnabled) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                }
                if (!VDPPreferences.instance().isDarkModeEnabled) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
            }

            Configuration.UI_MODE_NIGHT_YES -> {
                if (!VDPPreferences.instance().isDarkModeEnabled) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
            }
        }
    }
}

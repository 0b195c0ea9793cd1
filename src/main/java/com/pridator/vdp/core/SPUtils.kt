/*
 * Saves and reads a language code under extinfo/language in the application config, and falls back
 * to the device locale when none is saved.
 */
package com.pridator.vdp.core

import android.content.Context
import com.pridator.vdp.VDPApplication
import java.util.Locale

class SPUtils {
    companion object {
        fun setLanguage(context: Context, language: String?) {

            var config = VDPApplication.corePreferences.config

                config.setString(
                    "extinfo",
                    "language",
                    language
                )


        }

        fun getLanguage(context: Context): String {
            var config = VDPApplication.corePreferences.config
            var strlg: String? = "";

                strlg = config.getString(
                    "extinfo",
                    "language",
                    ""
                )

            // With no language chosen, the one in use stays.
            var st = Locale.getDefault().language
            // A null or empty saved value falls through to the locale language, so an empty entry
            // returns en on an English device.
            if (!strlg.isNullOrEmpty()) {
                return strlg
            }

            return  st

        }
    }
}

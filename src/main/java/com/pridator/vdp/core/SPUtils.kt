package com.pridator.vdp.core

import android.content.Context
import com.pridator.vdp.VDPApplication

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

            var st = "";
            if (!strlg.isNullOrEmpty()) {
                return strlg
            }

            return  st

        }
    }
}

package com.pridator.vdp.core

import android.content.Context
import com.pridator.vdp.VDPApplication

class SPUtils {
    companion object {
        fun setLanguage(context: Context, language: String?) {

            val core = VDPApplication.coreContext.core
            val proxyConfig = core.defaultProxyConfig
            var config = VDPApplication.corePreferences.config
            if (proxyConfig != null) {

                config.setString(
                    "extinfo",
                    "language",
                    language
                )
            }


        }

        fun getLanguage(context: Context): String {
            val core = VDPApplication.coreContext.core
            val proxyConfig = core.defaultProxyConfig
            var config = VDPApplication.corePreferences.config
            var strlg: String? = "";
            if (proxyConfig != null) {

                strlg = config.getString(
                    "extinfo",
                    "language",
                    ""
                )

            }
            var st = "";
            if (!strlg.isNullOrEmpty()) {
                return strlg
            }

            return  st

        }
    }
}

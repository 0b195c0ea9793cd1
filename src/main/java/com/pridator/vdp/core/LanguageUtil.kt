/*
 * Holds a fixed map from two-letter language codes to Locale objects and offers lookups of the
 * app's current locale, the device's system locales and the default preferred locale. The init
 * block fills the map with 23 entries, each keyed by the same code its Locale is built from, and
 * isContainsKeyLanguage tests a code against that map. The lookups work independently:
 * getAppLocale reads the given context's resources, getSystemLanguage reads the system-wide
 * configuration, and getSysPreferredLocale reads the default LocaleList.
 */
package com.pridator.vdp.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.LocaleList
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import java.util.HashMap
import java.util.Locale

class LanguageUtil {


    /**
     * Index 0 is the highest-priority locale of the context's current configuration, so this
     * reflects any locale applied to the app's resources rather than the device setting.
     */
    fun getAppLocale(context: Context): Locale? {
        return context.resources.configuration.locales[0]
    }

    private val English = "en"
    private val Bulgarian = "bg"
    private val Czech = "cs"
    private val Germany = "de"
    private val Greek = "el"
    private val Spanish = "es"
    private val French = "fr"
    private val Croatian = "hr"
    private val Hungarian = "hu"
    private val Italian = "it"
    /**
     * Hebrew is keyed as "iw", the older code that Locale has long reported for Hebrew, so a
     * lookup with "he" finds no entry.
     */
    private val Hebrew = "iw"
    private val Macedonian = "mk"
    private val Norwegian = "no"
    private val Polish = "pl"
    private val Portuguese = "pt"
    private val Romanian = "ro"
    private val Russian = "ru"
    private val Slovak = "sk"
    private val Slovenian = "sl"
    private val Albanian = "sq"
    private val Serbian = "sr"
    private val Swedish = "sv"
    private val Turkish = "tr"

    var callbacks: Application.ActivityLifecycleCallbacks =
        object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                TODO("Not yet implemented")
            }

            override fun onActivityStarted(activity: Activity) {
                TODO("Not yet implemented")
            }

            override fun onActivityResumed(activity: Activity) {
                TODO("Not yet implemented")
            }

            override fun onActivityPaused(activity: Activity) {
                TODO("Not yet implemented")
            }

            override fun onActivityStopped(activity: Activity) {
                TODO("Not yet implemented")
            }

            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
                TODO("Not yet implemented")
            }

            override fun onActivityDestroyed(activity: Activity) {
                TODO("Not yet implemented")
            }
        }

    /**
     * A requested capacity of 23 becomes a table of 32 with a resize threshold of 24 at the
     * default 0.75 load factor, so all 23 entries fit without a resize.
     */
    private val languagesList = HashMap<String, Locale>(23)

    /**
     * Runs after the code properties above because Kotlin initializes members in declaration
     * order; moving this block above them would insert null keys.
     */
    init {
        languagesList[English] = Locale("en")
        languagesList[Bulgarian] = Locale("bg")
        languagesList[Czech] = Locale("cs")
        languagesList[Germany] = Locale("de")
        languagesList[Greek] = Locale("el")
        languagesList[Spanish] = Locale("es")
        languagesList[French] = Locale("fr")
        languagesList[Croatian] = Locale("hr")
        languagesList[Hungarian] = Locale("hu")
        languagesList[Italian] = Locale("it")
        languagesList[Hebrew] = Locale("iw")
        languagesList[Macedonian] = Locale("mk")
        languagesList[Norwegian] = Locale("no")
        languagesList[Polish] = Locale("pl")
        languagesList[Portuguese] = Locale("pt")
        languagesList[Romanian] = Locale("ro")
        languagesList[Russian] = Locale("ru")
        languagesList[Slovak] = Locale("sk")
        languagesList[Slovenian] = Locale("sl")
        languagesList[Albanian] = Locale("sq")
        languagesList[Serbian] = Locale("sr")
        languagesList[Swedish] = Locale("sv")
        languagesList[Turkish] = Locale("tr")

    }

    /**
     * Matches keys exactly and case-sensitively, so "en" is found but "EN" or "en-US" is not.
     */
    private fun isContainsKeyLanguage(language: String): Boolean {
        return languagesList.containsKey(language)
    }

    fun changeAppLanguage(activity: Activity, language: String, cls: Class<*>?) {
    }


    /**
     * Resources.getSystem() carries the device-wide configuration, unaffected by any locale
     * override on the app's own resources, and ConfigurationCompat wraps its locale list.
     */
    fun getSystemLanguage(): LocaleListCompat {
        val configuration: Configuration =
            Resources.getSystem().getConfiguration()
        return ConfigurationCompat.getLocales(configuration)
    }

    /**
     * Reads the process default locale list; this can differ from both the app's resource
     * configuration and the system configuration above.
     */
    fun getSysPreferredLocale(): Locale? {
        return LocaleList.getDefault().get(0)
    }
}

/*
 * Base for the app's activities, layered on ThemeableActivity. On creation it makes sure the core
 * exists, applies the saved language and registers for EventBus messages, which are unregistered
 * in onDestroy. It then applies forced portrait and the core darkMode setting. On each resume it
 * hands the display rotation to the core as a camera rotation. A SWITCH_LANGUAGE message reapplies
 * the locale and recreates the activity.
 */
package com.pridator.vdp.activities

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.LocaleList
import android.util.DisplayMetrics
import android.view.Surface
import androidx.appcompat.app.AppCompatDelegate
import com.pridator.vdp.R
import com.pridator.vdp.VDPApplication
import com.pridator.vdp.core.SPUtils
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.linphone.core.tools.Log

abstract class VDPGenericActivity : ThemeableActivity() {

    companion object {
        /**
         * String posted on EventBus to ask every registered activity to reload its language;
         * onEvent matches it by equality.
         */
        val SWITCH_LANGUAGE = "Language"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must precede setLanguage, which reaches the core context.
        VDPApplication.ensureCoreExists(applicationContext)
        setLanguage()
        // Paired with the unregister in onDestroy, so that EventBus does not keep delivering to a
        // destroyed activity.
        EventBus.getDefault().register(this)

        if (VDPApplication.corePreferences.forcePortrait) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        val nightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val darkModeConfig = VDPApplication.corePreferences.darkMode

        // Only darkMode 1 (forces night when not in night mode) and 0 (forces day when in night
        // mode) change anything. ThemeableActivity.onResume later applies its own preference and
        // can override this.
        when (nightMode) {
            Configuration.UI_MODE_NIGHT_NO,
            Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                if (darkModeConfig == 1) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                }
            }

            Configuration.UI_MODE_NIGHT_YES -> {
                if (darkModeConfig == 0) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
            }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        val rotation = windowManager.defaultDisplay.rotation
        // ROTATION_90 falls to else and becomes 270, while ROTATION_270 becomes 90.
        val degrees: Int = when (rotation) {
            Surface.ROTATION_0 -> {
                0
            }

            Surface.ROTATION_180 -> {
                180
            }

            Surface.ROTATION_270 -> {
                90
            }

            else -> {
                270
            }
        }

        Log.i("[Generic Activity] Device orientation is $degrees (raw value is $rotation)")
        // ROTATION_90 gives degrees 270, so (360 - 270) % 360 = 90. ROTATION_0 gives 360 % 360 =
        // 0.
        val cameraRotation = (360 - degrees) % 360
        VDPApplication.coreContext.core.deviceRotation = cameraRotation
        VDPApplication.coreContext.notificationManager.stopForegroundNotificationIfPossible()
    }

    /**
     * Runs on the main thread so recreate is safe to call. Any String posted reaches here, and all
     * but SWITCH_LANGUAGE are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(msg: String?) {
        if (msg == SWITCH_LANGUAGE) {
            setLanguage()
            recreate()
        }
    }

    /**
     * Builds a Locale from the stored language code and applies it to this activity's resources
     * and the JVM default. It then repeats the same for the application resources.
     */
    private fun setLanguage() {
        var locale = Locale(SPUtils.getLanguage(this))
        var res: Resources = resources
        var dm: DisplayMetrics = res.displayMetrics
        var config: Configuration = res.configuration
        config.setLocale(locale)
        config.setLocales(LocaleList(locale))
        VDPApplication.coreContext.applicationContext.createConfigurationContext(config)
        Locale.setDefault(locale)
        resources.updateConfiguration(config, dm);
        setApplicationLanguage()
    }

    /**
     * Open so subclasses can change how the application-wide resources pick up the language.
     */
    open fun setApplicationLanguage() {
        var res: Resources = applicationContext.resources
        var dm: DisplayMetrics = res.displayMetrics
        var config: Configuration = res.configuration
        var locale = Locale(SPUtils.getLanguage(this))
        config.setLocale(locale)
        config.setLocales(LocaleList(locale))
        VDPApplication.coreContext.applicationContext.createConfigurationContext(config)
        Locale.setDefault(locale)
        res.updateConfiguration(config, dm);
    }

    /**
     * Reads a boolean resource, so the answer follows whichever resource qualifiers match the
     * device.
     */
    protected fun isTablet(): Boolean {
        return resources.getBoolean(R.bool.isTablet)
    }
}

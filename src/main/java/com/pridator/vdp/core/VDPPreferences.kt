package com.pridator.vdp.core

import android.content.Context
import android.content.res.Configuration
import com.pridator.vdp.VDPApplication
import com.pridator.vdp.compatibility.Compatibility
import java.io.File
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import org.linphone.core.Config

/**
 * The app's settings. They live in section "app" of the Linphone config, which VDPApplication
 * builds from the files that copyAssetsFromPackage puts in place.
 */
class VDPPreferences(private val context: Context) {
    companion object {
        fun instance(): VDPPreferences {
            return VDPApplication.corePreferences
        }
    }

    lateinit var config: Config

    val configPath: String = context.filesDir.absolutePath + "/.vdprc"
    val factoryConfigPath: String = context.filesDir.absolutePath + "/vdprc_factory"
    val defaultValuesPath: String = context.filesDir.absolutePath + "/default_values.xml"

    var debugLogs by bool("debug", false)
    var useJavaLogger by bool("java_logger", false)
    var vibrateWhileIncomingCall by bool("incoming_call_vibration", false)
    var autoAnswerEnabled by bool("auto_answer", false)
    var autoAnswerDelay by int("auto_answer_delay", 0) // ms
    var acceptIncomingEarlyMedia by bool("accept_early_media", false)
    var enableVideo by bool("enable_video", false)
    var initiateVideoCall by bool("initiate_video_call", false)
    var automaticallyAcceptVideoRequests by bool("auto_accept_video", false)
    var enableP2T by bool("enable_p2t", false)
    var showOpenLight by bool("show_open_light", true)
    var autoStart by bool("auto_start", false)
    var keepServiceAlive by bool("keep_alive", false)
    var serviceNotificationVisibility by bool("service_notification_visible", false)
    var firstStart by bool("first_start", true)
    var forcePortrait by bool("force_portrait", false)
    var darkMode by int("dark_mode", -1) // -1 follows the system, 0 light, 1 dark
    var xmlRpcServerUrl by string("xmlrpc_url", null)
    var pushNotificationRegistrationID by string("push_notification_registration_id", "")

    var deviceName: String
        get() = config.getString("app", "device_name", null) ?: Compatibility.getDeviceName(context)
        set(value) = config.setString("app", "device_name", value)

    val isDarkModeEnabled: Boolean
        get() = darkMode == 1 || (darkMode == -1 && (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)

    fun shouldAutomaticallyAcceptVideoRequests(): Boolean {
        return enableVideo && automaticallyAcceptVideoRequests
    }

    fun firstLaunchSuccessful() {
        firstStart = false
    }

    // The user config is copied once and then kept; the factory config and the XML defaults are
    // refreshed on every start.
    fun copyAssetsFromPackage() {
        copy("vdprc", configPath, false)
        copy("vdprc_factory", factoryConfigPath, true)
        copy("default_values.xml", defaultValuesPath, true)
    }

    private fun copy(asset: String, path: String, overwrite: Boolean) {
        val file = File(path)
        if (file.exists() && !overwrite) return
        context.assets.open(asset).use { input -> file.outputStream().use { input.copyTo(it) } }
    }

    private class Pref<T>(
        val key: String,
        val default: T,
        val get: (Config, String, String, T) -> T,
        val set: (Config, String, String, T) -> Unit
    ) : ReadWriteProperty<VDPPreferences, T> {
        override fun getValue(thisRef: VDPPreferences, property: KProperty<*>): T = get(thisRef.config, "app", key, default)

        override fun setValue(thisRef: VDPPreferences, property: KProperty<*>, value: T) = set(thisRef.config, "app", key, value)
    }

    private fun bool(key: String, default: Boolean) = Pref(key, default, Config::getBool, Config::setBool)

    private fun int(key: String, default: Int) = Pref(key, default, Config::getInt, Config::setInt)

    private fun string(key: String, default: String?) = Pref(key, default, Config::getString, Config::setString)
}

/*
 * Holds process-wide core objects in a companion object and builds them when the application
 * starts. onCreate records the instance, then calls ensureCoreExists, which sets up log
 * collection, loads preferences, copies packaged assets, builds the config from the preference
 * paths, and creates, starts and configures the core context before fetching the downloader. Other
 * code reads these fields directly: coreContext and corePreferences throw if read before
 * ensureCoreExists has run, so contextExists lets callers check first.
 */
package com.pridator.vdp

import android.app.Application
import android.content.Context
import android.util.Log

import com.pridator.vdp.cloud.proxy.NetProxy
import com.pridator.vdp.core.VDPContext
import com.pridator.vdp.core.VDPPreferences
import com.pridator.vdp.downloader.MiniDownloader
import com.pridator.vdp.service.VDPService

import org.linphone.core.Factory
import org.linphone.core.LogCollectionState

class VDPApplication: Application() {

    companion object {
        lateinit var instance: VDPApplication
            private set
        lateinit var corePreferences: VDPPreferences
        lateinit var coreContext: VDPContext
        var coreDownloader: MiniDownloader? = null
        var defRecordNetProxy: NetProxy? = null
        var defNetProxy: NetProxy? = null

        // Creates and starts the core unless a running one already exists; returns true if a new core was created.
        fun ensureCoreExists(context: Context, service: VDPService? = null): Boolean {
            // A context that exists but has stopped does not count, so calling this again after a
            // stop builds a fresh core.
            if (::coreContext.isInitialized && !coreContext.stopped) {
                org.linphone.core.tools.Log.d("[Application] Skipping Core creation")
                return false
            }

            Factory.instance().setLogCollectionPath(context.filesDir.absolutePath)
            Factory.instance().enableLogCollection(LogCollectionState.Disabled)
            corePreferences = VDPPreferences(context)
            corePreferences.copyAssetsFromPackage()

            // Built after copyAssetsFromPackage, from the two paths that corePreferences provides.
            val config = Factory.instance().createConfigWithFactory(corePreferences.configPath, corePreferences.factoryConfigPath)
            corePreferences.config = config

            val appName = context.getString(R.string.app_name)

            Factory.instance().setDebugMode(corePreferences.debugLogs, appName)
            Log.i("VDPApplication","[Application] Core context created")
            // The same config object is stored in corePreferences above and passed to the context
            // here.
            coreContext = VDPContext(context, config)
            Log.i("VDPApplication","2")
            coreContext.start()
            Log.i("VDPApplication","3")
            // Called only after start has returned.
            coreContext.applyVtkSetting()
            coreDownloader = MiniDownloader.getInstance()
            return true
        }

        fun contextExists(): Boolean {
            // Returns true even for a stopped context, unlike the check in ensureCoreExists.
            return ::coreContext.isInitialized
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        val appName = getString(R.string.app_name)
        Log.i("[$appName]", "Application is being created")
        // No service is passed, so the service parameter keeps its null default.
        ensureCoreExists(applicationContext)
        Log.i("VDPApplication","[Application] Created")
    }
}

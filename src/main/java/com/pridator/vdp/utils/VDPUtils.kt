package com.pridator.vdp.utils

import android.os.Handler
import android.os.Looper
import com.pridator.vdp.VDPApplication
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import org.linphone.core.Address
import org.linphone.core.Factory

class VDPUtils {
    companion object {
        private val mainHandler = Handler(Looper.getMainLooper())

        fun dispatchOnUIThread(runnable: Runnable) {
            mainHandler.post(runnable)
        }

        /**
         * Called while the core context is being built, so the Java logger of that context is
         * attached once the main thread has finished building it.
         */
        fun configureLoggingService(enabled: Boolean, appName: String) {
            Factory.instance().setDebugMode(enabled && VDPApplication.corePreferences.debugLogs, appName)
            if (enabled && VDPApplication.corePreferences.useJavaLogger) {
                dispatchOnUIThread {
                    Factory.instance().loggingService.addListener(VDPApplication.coreContext.javaLoggingService)
                }
            }
        }

        // One file per call, named after the other party and the start time.
        fun getRecordingFilePathForAddress(address: Address): String {
            val dir = VDPApplication.coreContext.applicationContext.getExternalFilesDir("Record")
            val time = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            return File(dir, "${address.username}_$time.mkv").absolutePath
        }
    }
}

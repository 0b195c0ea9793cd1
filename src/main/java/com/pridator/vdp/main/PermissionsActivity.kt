/*
 * Asks the user for the app's runtime permissions, then the full-screen intent and overlay
 * permissions, and closes itself once the flow ends. The grant-all button launches a
 * multi-permission request. Its callback logs each answer, asks for the full-screen intent
 * permission if it is missing, then either finishes or opens the system overlay settings, and
 * returning from those settings also finishes. onResume closes the screen at once when every check
 * already passes. Every finish() here is preceded by setting coreContext.skipPermissionCheck to
 * true.
 */
package com.pridator.vdp.main

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.pridator.vdp.R
import com.pridator.vdp.VDPApplication
import com.pridator.vdp.activities.VDPGenericActivity
import com.pridator.vdp.compatibility.Compatibility
import com.pridator.vdp.databinding.PermissionsActivityBinding
import com.pridator.vdp.utils.PermissionHelper
import org.linphone.core.tools.Log

class PermissionsActivity : VDPGenericActivity() {
    private lateinit var binding: PermissionsActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.permissions_activity)
        binding.lifecycleOwner = this

        // Skipping sets the same flag as the grant paths do, without requesting anything.
        binding.skipClickListener = View.OnClickListener {
            Log.i("$TAG User clicked skip...")
            VDPApplication.coreContext.skipPermissionCheck = true
            finish()
        }

        binding.grantAllClickListener = View.OnClickListener {
            Log.i("$TAG Requesting all permissions")
            requestPermissionLauncher.launch(Compatibility.getAllRequiredPermissionsArray())
        }

    }

    /**
     * This is registered as a property initializer so that registration happens during
     * construction, before the activity is started, as registerForActivityResult requires.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            var allGranted = true
            for (entry in permissions.entries) {
                if (entry.value) {
                    Log.i("Permission [${entry.key}] is now granted")
                } else {
                    Log.i("Permission [${entry.key}] has been denied")
                    allGranted = false
                }
            }

            // Denials do not stop the flow; the code still goes on to the full-screen intent and
            // overlay steps.
            if (!allGranted) {
                Log.w("$TAG Not all permissions were granted, leaving anyway, they will be asked again later...")
            }

            // The request below is not awaited: the overlay check runs right after it.
            if (!Compatibility.hasFullScreenIntentPermission(this)) {
                Log.w("$TAG Android 14 or newer detected & full screen intent permission hasn't been granted!")
                Compatibility.requestFullScreenIntentPermission(this)
            }

            if (PermissionHelper.get().hasOverlayPermission(this)) {
                VDPApplication.coreContext.skipPermissionCheck = true
                finish()
            } else {
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:$packageName")
                )
                overlayPermissionLauncher.launch(intent)
            }
        }

    /**
     * The result is not inspected, so returning from the overlay settings screen finishes the
     * activity whether or not the permission was given.
     */
    private var overlayPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            VDPApplication.coreContext.skipPermissionCheck = true
            finish()
        }

    /**
     * Checks the runtime permissions first, then the full-screen intent permission, then the
     * overlay permission. It logs and returns false at the first one that is missing.
     */
    private fun areAllPermissionsGranted(): Boolean {
        for (permission in Compatibility.getAllRequiredPermissionsArray()) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Log.w("$TAG Permission [$permission] hasn't been granted yet!")
                return false
            }
        }

        if (!Compatibility.hasFullScreenIntentPermission(this)) {
            Log.w("$TAG Permission full screen intent hasn't been granted yet!")
            return false
        }

        if (!PermissionHelper.get().hasOverlayPermission(this)) {
            Log.w("$TAG Permission overlay hasn't been granted yet!")
            return false
        }

        Log.i("$TAG All permissions have been granted!")
        return true
    }

    /**
     * Runs on first display and each time the user comes back, for example from a settings screen,
     * so granting everything elsewhere closes this screen.
     */
    override fun onResume() {
        super.onResume()

        if (areAllPermissionsGranted()) {
            VDPApplication.coreContext.skipPermissionCheck = true
            finish()
        }
    }

    companion object {
        private const val TAG = "[Permissions Activity]"
    }
}

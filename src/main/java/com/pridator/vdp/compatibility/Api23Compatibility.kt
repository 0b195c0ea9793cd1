/*
 * Groups helpers for API 23 and later as companion functions: permission checks and requests,
 * window flags for the lock screen, screen-on and system UI, power and Do Not Disturb queries,
 * vibration, device naming and service start. Most functions wrap one or a few platform calls. The
 * class-level @RequiresApi(23) means callers must make sure the device runs at least API 23 before
 * using them.
 */
package com.pridator.vdp.compatibility

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.os.Vibrator
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import java.io.IOException
import org.linphone.core.Address
import org.linphone.core.tools.Log

/**
 * Class to hold all Android 23+ compatibility code.
 */

@RequiresApi(23)
class Api23Compatibility {
	companion object {
		/**
		 * Uses Context.checkSelfPermission, which exists from API 23, and returns true only for
		 * PERMISSION_GRANTED.
		 */
		fun hasPermission(context: Context, permission: String): Boolean {
			return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
		}

		/**
		 * The result comes back to the fragment's onRequestPermissionsResult with the same code.
		 */
		fun requestReadPhoneStatePermission(fragment: Fragment, code: Int) {
			fragment.requestPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE), code)
		}

		fun canDrawOverlay(context: Context): Boolean {
			return Settings.canDrawOverlays(context)
		}

		@Throws(IOException::class)
		fun getBitmapFromUri(context: Context, uri: Uri): Bitmap {
			return MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
		}

		/**
		 * The name is chosen by a fallback chain: the Bluetooth adapter name, then the
		 * bluetooth_name secure setting, then manufacturer plus model. For example, maker "M" and
		 * model "X1" give "M X1".
		 */
		fun getDeviceName(context: Context): String {
			// getDefaultAdapter() returns null on devices without Bluetooth, and ?. then leaves
			// name null so the next fallback runs.
			var name: String? = BluetoothAdapter.getDefaultAdapter()?.name
			if (name == null) {
				name = Settings.Secure.getString(context.contentResolver, "bluetooth_name")
			}
			if (name == null) {
				name = Build.MANUFACTURER + " " + Build.MODEL
			}
			return name
		}

		/**
		 * While this flag is set the window can show above the lock screen; passing false removes
		 * it again.
		 */
		fun setShowWhenLocked(activity: Activity, enable: Boolean) {
			if (enable) {
				activity.window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
			} else {
				activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
			}
		}

		fun setTurnScreenOn(activity: Activity, enable: Boolean) {
			if (enable) {
				activity.window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
			} else {
				activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
			}
		}

		fun requestDismissKeyguard(activity: Activity) {
			activity.window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
		}

		/**
		 * Uses a plain startService, with no separate foreground start call.
		 */
		fun startForegroundService(context: Context, intent: Intent) {
			context.startService(intent)
		}

		fun startForegroundService(service: Service, notifId: Int, notif: Notification?) {
			service.startForeground(notifId, notif)
		}

		/**
		 * Hiding sets the hide-navigation and fullscreen flags plus a translucent navigation bar.
		 * Showing resets visibility to SYSTEM_UI_FLAG_VISIBLE and clears the translucent flag.
		 */
		fun hideAndroidSystemUI(hide: Boolean, window: Window) {
			val decor = window.decorView
			decor.systemUiVisibility = if (hide) {
				View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
			} else {
				View.SYSTEM_UI_FLAG_VISIBLE
			}
			if (hide) {
				window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
			} else {
				window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
			}
		}

		fun isAppIdleMode(context: Context): Boolean {
			val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
			// Reports the device-wide Doze state from PowerManager.
			return pm.isDeviceIdleMode == true
		}

		fun isDoNotDisturbSettingsAccessGranted(context: Context): Boolean {
			val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
			return manager.isNotificationPolicyAccessGranted()
		}

		/**
		 * Decides whether a call may ring under the current Do Not Disturb filter; remoteAddress
		 * is not read.
		 */
		fun isDoNotDisturbPolicyAllowingRinging(
			context: Context,
			remoteAddress: Address
		): Boolean {
			val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
			val filter = nm.currentInterruptionFilter
			// In priority mode, lack of policy access gives false. With access, Any gives true,
			// Contacts and Starred give false without checking the caller, and any other sender
			// setting gives true.
			if (filter == NotificationManager.INTERRUPTION_FILTER_PRIORITY) {
				Log.w("[Audio Manager] Priority interruption filter detected")
				if (!nm.isNotificationPolicyAccessGranted) {
					// If Do not disturb settings access for this app is not granted,
					// then we shouldn't be able to access policy either...so assume the worst case
					Log.e(
						"[Audio Manager] Access to policy is denied, let's assume it is not safe for ringing"
					)
					return false
				}
				val policy = nm.notificationPolicy
				val callSenders = policy.priorityCallSenders
				if (callSenders == NotificationManager.Policy.PRIORITY_SENDERS_ANY) {
					Log.i("[Audio Manager] Priority for calls is Any, we can ring")
					return true
				} else if (callSenders == NotificationManager.Policy.PRIORITY_SENDERS_CONTACTS) {
					Log.i("[Audio Manager] Priority for calls is Contacts, let's check")
					return false
				} else if (callSenders == NotificationManager.Policy.PRIORITY_SENDERS_STARRED) {
					Log.i("[Audio Manager] Priority for calls is Starred Contacts, let's check")
					return false
				}
				return true
			} else if (filter == NotificationManager.INTERRUPTION_FILTER_ALARMS) {
				Log.w("[Audio Manager] Alarms interruption filter detected")
				return false
			} else {
				Log.i("[Audio Manager] Interruption filter is $filter, we can ring")
				return true
			}
		}

		@Suppress("deprecation")
		fun vibrate(vibrator: Vibrator) {
			// The pattern waits 0 ms, vibrates 1000 ms, then pauses 1000 ms. Repeat index 1 loops
			// back to the 1000 ms vibration, so it keeps going until the vibrator is cancelled.
			val pattern = longArrayOf(0, 1000, 1000)
			vibrator.vibrate(pattern, 1)
		}

		fun requestReadExternalStorageAndCameraPermissions(fragment: Fragment, code: Int) {
			fragment.requestPermissions(
				arrayOf(
					Manifest.permission.READ_EXTERNAL_STORAGE,
					Manifest.permission.CAMERA
				), code
			)
		}

		fun hasReadImagePermission(context: Context) : Boolean {
			// Delegates to Compatibility.hasPermission rather than this class's own hasPermission.
			return Compatibility.hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
		}

		fun requestCameraPermission(activity: Activity, code : Int) {
			activity.requestPermissions(arrayOf(Manifest.permission.CAMERA), code)
		}

		fun hasReadExternalStoragePermission(context: Context) : Boolean {
			return Compatibility.hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
		}

		fun requestAudioRecordPermission(activity: Activity, code : Int) {
			activity.requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), code)
		}

		/**
		 * Opens the system overlay-permission screen for this package. The result arrives in
		 * onActivityResult with code, and canDrawOverlay can then check the permission again.
		 */
		fun requestSysLaertPermission(activity: Activity, code : Int) {
			val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
			activity.startActivityForResult(intent, code)
		}

		/**
		 * Returns FLAG_UPDATE_CURRENT with no other flag combined.
		 */
		fun getUpdateCurrentPendingIntentFlag() : Int {
			return PendingIntent.FLAG_UPDATE_CURRENT
		}

	}
}

/*
 * Main screen activity that hosts the navigation graph, a side drawer and a bottom navigation bar,
 * all bound to one activity-scoped SharedMainViewModel. onCreate wires the view model's drawer
 * toggle event and the core context's call-error events to the UI, opens account management when
 * the core has no proxy configurations, and installs the bottom bar listener. onPostCreate
 * registers the activity as a destination listener, removed again in onDestroy, so each screen
 * change hides the keyboard and decides whether the bottom bar shows. On each resume, unless the
 * core context says to skip it, a missing permission sends the user to PermissionsActivity.
 */
package com.pridator.vdp.main

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.pridator.vdp.R
import com.pridator.vdp.VDPApplication
import com.pridator.vdp.account.AcctManagementActivity
import com.pridator.vdp.activities.SnackBarActivity
import com.pridator.vdp.activities.VDPGenericActivity
import com.pridator.vdp.compatibility.Compatibility
import com.pridator.vdp.databinding.MainActivityBinding
import com.pridator.vdp.main.menu.fragments.SideMenuFragment
import com.pridator.vdp.main.viewmodels.SharedMainViewModel
import com.pridator.vdp.utils.PermissionHelper

import org.linphone.core.tools.Log

class MainNavActivity : VDPGenericActivity(), SnackBarActivity,
    NavController.OnDestinationChangedListener {

    private val REQUEST_CODE_OVERLAY = 1234
    /**
     * Set in onCreate; any access before that throws because it is lateinit.
     */
    private lateinit var binding: MainActivityBinding
    private lateinit var sharedViewModel: SharedMainViewModel
    private lateinit var overlayPermissionLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.main_activity)
        binding.lifecycleOwner = this

        // Scoped to this activity, so fragments that ask the activity for the same class get this
        // same instance.
        sharedViewModel = ViewModelProvider(this).get(SharedMainViewModel::class.java)
        System.out.println("MainNavActivity sharedViewModel = " + sharedViewModel)
        binding.viewModel = sharedViewModel

        overlayPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
        }

        val toggleDrawerEvent = sharedViewModel.toggleDrawerEvent
        toggleDrawerEvent.observe(this) { event ->
            event.consume {
                // The drawer is flipped according to its current state, and the side menu's
                // account display is refreshed on every toggle, open or close.
                if (binding.sideMenu.isDrawerOpen(Gravity.LEFT)) {
                    binding.sideMenu.closeDrawer(binding.sideMenuContent, true)
                } else {
                    binding.sideMenu.openDrawer(binding.sideMenuContent, true)
                }
                binding.sideMenuFragment.getFragment<SideMenuFragment>().updateAcct()
            }
        }

        // Hands this view model to the application-wide core context; each new activity instance
        // replaces the previous one there.
        VDPApplication.coreContext.sharedViewModel = sharedViewModel

        VDPApplication.coreContext.callErrorMessageResourceId.observe(this) { event ->
            event.consume { resourceId ->
                showSnackBar(resourceId)
            }
        }

        val coreCtx = VDPApplication.coreContext
        // An empty proxy configuration list means no account is set up, so account management
        // opens on top; firstStart is cleared only on this path and keeps its value when accounts
        // exist.
        if (coreCtx.core.proxyConfigList.size == 0) {
            startActivity(Intent(this@MainNavActivity, AcctManagementActivity::class.java))
            if (VDPApplication.corePreferences.firstStart) {
                VDPApplication.corePreferences.firstStart = false
            }
        }
        // Each item navigates to its screen. Any other item returns false and is left unselected.
        val bottomNavListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.bottom_menu_history -> {
                    val navController = findNavController(R.id.nav_host_fragment)
                    navController.navigate(R.id.masterCallLogsFragment)
                    return@OnNavigationItemSelectedListener true
                }
                R.id.bottom_menu_monitor -> {
                    val navController = findNavController(R.id.nav_host_fragment)
                    navController.navigate(R.id.masterMonitorFragment)
                    return@OnNavigationItemSelectedListener true
                }
                R.id.bottom_menu_recordings -> {
                    val navController = findNavController(R.id.nav_host_fragment)
                    navController.navigate(R.id.masterRecordingsFragment)
                    return@OnNavigationItemSelectedListener true
                }
                else -> false
            }
        }
        binding.bottomNavigation.setOnNavigationItemSelectedListener(bottomNavListener)

        // The downloader must already exist; a null one throws here and aborts onCreate.
        VDPApplication.coreDownloader!!.init(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent?.let {
            handleIntentParams(it)
        }
    }

    override fun showSnackBar(resourceId: Int) {
        Snackbar.make(binding.coordinator, resourceId, Snackbar.LENGTH_LONG)
            .show()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val navController = findNavController(R.id.nav_host_fragment)
        // NavController calls a newly added listener at once with the current destination, if
        // there is one, so the bottom bar's visibility is set right away.
        navController.addOnDestinationChangedListener(this)

        intent?.let {
            handleIntentParams(it)
        }
    }

    override fun onDestroy() {
        val navController = findNavController(R.id.nav_host_fragment)
        // Removed before super.onDestroy so the controller holds no reference to a destroyed
        // activity.
        navController.removeOnDestinationChangedListener(this)
        super.onDestroy()
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Whatever view has focus loses the soft keyboard on every screen change, so it does not
        // carry over to the new destination.
        currentFocus?.let {
            hideKeyboard(it)
        }

        when (destination.id) {
            // The three bottom menu destinations show the bar; every other destination hides it.
            R.id.masterCallLogsFragment, R.id.masterMonitorFragment, R.id.masterRecordingsFragment-> {
                binding.bottomNavigation.visibility = View.VISIBLE
            }
            else -> {
                binding.bottomNavigation.visibility = View.GONE
            }
        }
    }

    private fun hideKeyboard(view: View) {
        val imm: InputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags of 0 hide the keyboard unconditionally.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Checks stop at the first failure, in this order: each runtime permission from Compatibility,
     * then full-screen intents, then overlay. For example, with every runtime permission granted
     * but overlay denied, the first two checks pass and the third returns false after logging the
     * overlay warning.
     */
    private fun areAllPermissionsGranted(): Boolean {
        for (permission in Compatibility.getAllRequiredPermissionsArray()) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Log.w("[Main Nav Activity] Permission [$permission] hasn't been granted yet!")
                return false
            }
        }

        if (!Compatibility.hasFullScreenIntentPermission(this)) {
            Log.w("[Main Nav Activity] Permission full screen intent hasn't been granted yet!")
            return false
        }

        if (!PermissionHelper.get().hasOverlayPermission(this)) {
            Log.w("[Main Nav Activity] Permission overlay hasn't been granted yet!")
            return false
        }

        Log.i("[Main Nav Activity] All permissions have been granted!")
        return true
    }

    private fun handleIntentParams(intent: Intent) {
        val action = intent.action

        when(action) {
            Intent.ACTION_CALL, Intent.ACTION_VIEW -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, the first included, so a permission revoked while the app was
        // in the background is caught on return.
        if(!VDPApplication.coreContext.skipPermissionCheck)
            // Because this runs on each resume, coming back from PermissionsActivity with a
            // permission still missing launches it again.
            if (!areAllPermissionsGranted()) {
                goPermissionsActivity()
            }
    }

    override fun onStop() {
        super.onStop()
    }

    private fun goPermissionsActivity() {
        startActivity(Intent(this@MainNavActivity, PermissionsActivity::class.java))
    }

    companion object {
        private const val TAG = "[Main Nav Activity]"
    }
}

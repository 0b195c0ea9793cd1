/*
 * Shows the launch screen layout, then half a second after each start forwards to MainNavActivity.
 * The forwarded intent carries the incoming intent's extras, action, type and data, so the main
 * screen receives the same request this activity was opened with.
 */
package com.pridator.vdp.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import com.pridator.vdp.R
import com.pridator.vdp.VDPApplication
import com.pridator.vdp.databinding.LaunchScreenBinding
import com.pridator.vdp.main.MainNavActivity

class LauncherActivity : VDPGenericActivity() {
    private lateinit var binding: LaunchScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.launch_screen)
    }

    override fun onStart() {
        super.onStart()

        val activity = this

        // Posted on the shared core handler rather than run directly, so onReady fires 500 ms
        // after every onStart.
        VDPApplication.coreContext.handler.postDelayed({
            activity.onReady()
        }, 500L) // Wait 500 milliseconds
    }

    private fun onReady() {
        Log.i("LauncherActivity", "[Launcher] Core is ready")
        val intent = Intent()
        intent.setClass(this, MainNavActivity::class.java)
        // Extras, action, type and data are copied one by one because only the target class
        // differs from the launching intent.
        if (getIntent() != null) {
            val extras = getIntent().extras
            if (extras != null) {
                intent.putExtras(extras)
            }
        }
        intent.action = getIntent().action
        intent.type = getIntent().type
        intent.data = getIntent().data
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
    }
}

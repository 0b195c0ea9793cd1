/*
 * Plays one recording: the file name from the extra is resolved under the external files folder
 * Record and handed to the layout's videoPlayer, which starts at once and is released in
 * onDestroy. Without the extra the activity closes.
 */
package com.pridator.vdp.player

import android.os.Bundle
import com.pridator.vdp.activities.VDPGenericActivity
import com.pridator.vdp.databinding.ActivitySimplePlayBinding
import java.io.File

/**
 * Plays a downloaded call recording, named by the extra "fileName" relative to the app's Record
 * folder.
 */
class SimplePlayer : VDPGenericActivity() {
    private lateinit var binding: ActivitySimplePlayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySimplePlayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val fileName = intent.getStringExtra("fileName")
        if (fileName == null) {
            finish()
            return
        }
        // For example, fileName a.mp4 gives the file a.mp4 inside the Record folder of the app's
        // external files directory.
        val file = File(getExternalFilesDir("Record"), fileName)
        binding.videoPlayer.setUp(file.absolutePath, false, file.name)
        binding.videoPlayer.startPlayLogic()
    }

    override fun onDestroy() {
        binding.videoPlayer.release()
        super.onDestroy()
    }
}

/*
 * Keeps four resource id LiveData fields for the status bar in step with the core. A listener
 * added at construction calls update on every registration or call state change, and update
 * ignores the callback arguments and reads the current state from the core itself. The listener is
 * removed in onCleared, so a cleared model stops being updated.
 */
package com.pridator.vdp.main.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pridator.vdp.R
import com.pridator.vdp.VDPApplication.Companion.coreContext
import org.linphone.core.Call
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.core.ProxyConfig
import org.linphone.core.RegistrationState

/**
 * Status bar model: the default account's registration state and the current call's quality, as
 * drawable and string resource ids, refreshed from the core's callbacks.
 */
open class StatusViewModel : ViewModel() {
    val registrationStatusDrawable = MutableLiveData<Int>()
    val registrationStatusText = MutableLiveData<Int>()
    val callQualityIcon = MutableLiveData<Int>()
    val callQualityContentDescription = MutableLiveData<Int>()

    private val listener = object : CoreListenerStub() {
        override fun onRegistrationStateChanged(core: Core, cfg: ProxyConfig, state: RegistrationState, message: String) {
            update()
        }

        override fun onCallStateChanged(core: Core, call: Call, state: Call.State, message: String) {
            update()
        }
    }

    init {
        coreContext.core.addListener(listener)
        // The first update fills every field before any callback comes, so the bar shows the state
        // as it is at creation.
        update()
    }

    override fun onCleared() {
        coreContext.core.removeListener(listener)
        super.onCleared()
    }

    fun refreshRegister() {
        // The new registration states come back through the listener, which refreshes the bar.
        coreContext.core.refreshRegisters()
    }

    private fun update() {
        // Only the default proxy config counts; a null state means there is no default account.
        val state = coreContext.core.defaultProxyConfig?.state
        registrationStatusDrawable.value = when (state) {
            null -> R.drawable.status_led_none
            RegistrationState.Ok -> R.drawable.status_led_ok
            RegistrationState.Failed -> R.drawable.status_led_failed
            else -> R.drawable.status_led_progress
        }
        registrationStatusText.value = when (state) {
            null -> R.string.status_no_account
            RegistrationState.Ok -> R.string.status_registered
            RegistrationState.Failed -> R.string.status_registration_failed
            else -> R.string.status_registering
        }
        // No call (or no measure yet) shows no quality icon.
        val quality = coreContext.core.currentCall?.averageQuality ?: 0f
        // Worked thresholds: an average quality of 4.5 gives good, 3 gives medium, 1.5 gives bad,
        // and 0 gives resource id 0, meaning no icon.
        callQualityIcon.value = when {
            quality <= 0 -> 0
            quality >= 4 -> R.drawable.call_quality_good
            quality >= 2 -> R.drawable.call_quality_medium
            else -> R.drawable.call_quality_bad
        }
        callQualityContentDescription.value = when {
            // Id 0 makes the contentDescription binding adapter leave the description as it is.
            quality <= 0 -> 0
            quality >= 4 -> R.string.call_quality_good
            quality >= 2 -> R.string.call_quality_medium
            else -> R.string.call_quality_bad
        }
    }
}

// Stands in for the Linphone SDK, which no registry serves.
package org.linphone.core;

// The callbacks the app overrides; Core calls them on the main looper.
public class CoreListenerStub {
    public void onGlobalStateChanged(Core core, GlobalState state, String message) {}

    public void onCallCreated(Core core, Call call) {}

    public void onRegistrationStateChanged(Core core, ProxyConfig cfg, RegistrationState state, String message) {}

    public void onCallStateChanged(Core core, Call call, Call.State state, String message) {}

    public void onAudioDeviceChanged(Core core, AudioDevice audioDevice) {}

    public void onAudioDevicesListUpdated(Core core) {}
}

// Stands in for the Linphone SDK, which no registry serves.
package org.linphone.core;

public class ProxyConfig {
    private final Core core;
    final String username;
    final String domain;
    private boolean pushNotificationAllowed = true;
    volatile RegistrationState state = RegistrationState.None;
    volatile Reason error = Reason.None;

    ProxyConfig(Core core, String username, String domain) {
        this.core = core;
        this.username = username;
        this.domain = domain;
    }

    /**
     * Matches on username alone, where the SDK also matches the domain.
     */
    public AuthInfo findAuthInfo() {
        return core.findAuthInfo(username);
    }

    public RegistrationState getState() {
        return state;
    }

    public Reason getError() {
        return error;
    }

    public boolean isPushNotificationAllowed() {
        return pushNotificationAllowed;
    }

    public void setPushNotificationAllowed(boolean allowed) {
        pushNotificationAllowed = allowed;
    }
}

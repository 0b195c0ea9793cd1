// Stands in for the Linphone SDK, which no registry serves.
package org.linphone.core;

public class AuthInfo {
    private final String username;

    AuthInfo(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }
}

// Stands in for the Linphone SDK, which no registry serves.
package org.linphone.core;

public class Address {
    private final String username;
    private final String domain;

    Address(String username, String domain) {
        this.username = username;
        this.domain = domain;
    }

    public String getUsername() {
        return username;
    }

    public String asStringUriOnly() {
        return "sip:" + (username == null ? "" : username + "@") + domain;
    }
}

// Stands in for the Linphone SDK, which no registry serves.
package org.linphone.core;

public class AccountCreator {
    private final Core core;
    private String username;
    private String password;
    private String domain;
    private String displayName;
    private TransportType transport = TransportType.Udp;

    AccountCreator(Core core) {
        this.core = core;
    }

    // Only an account-making server reads the language; there is none here.
    public void setLanguage(String language) {}

    public void reset() {
        username = password = domain = displayName = null;
        transport = TransportType.Udp;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public TransportType getTransport() {
        return transport;
    }

    public void setTransport(TransportType transport) {
        this.transport = transport;
    }

    // Adds the auth info and the proxy config to the core, which registers it; null without a username.
    public ProxyConfig createProxyConfig() {
        if (username == null || username.isEmpty()) return null;
        ProxyConfig cfg = new ProxyConfig(core, username, domain);
        core.add(cfg, new AuthInfo(username));
        return cfg;
    }
}

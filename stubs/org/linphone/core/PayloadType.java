// Stands in for the Linphone SDK, which no registry serves.
package org.linphone.core;

public class PayloadType {
    private final String mimeType;
    private boolean enabled = true;

    PayloadType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void enable(boolean enable) {
        enabled = enable;
    }

    public boolean enabled() {
        return enabled;
    }
}

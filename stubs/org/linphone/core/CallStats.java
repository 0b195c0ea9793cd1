// Stands in for the Linphone SDK, which no registry serves.
package org.linphone.core;

public class CallStats {
    public float getDownloadBandwidth() {
        return 0f;
    }

    public float getUploadBandwidth() {
        return 0f;
    }
}

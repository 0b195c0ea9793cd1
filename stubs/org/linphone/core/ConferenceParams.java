// Stands in for the Linphone SDK, which no registry serves.
package org.linphone.core;

public class ConferenceParams {
    private boolean video;

    public void enableVideo(boolean enable) {
        video = enable;
    }

    public boolean videoEnabled() {
        return video;
    }
}

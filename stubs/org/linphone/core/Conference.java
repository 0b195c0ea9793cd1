// Stands in for the Linphone SDK, which no registry serves.
package org.linphone.core;

// No conference is ever made here: Core.getConference() is null.
public class Conference {
    private ConferenceParams params = new ConferenceParams();

    public ConferenceParams getCurrentParams() {
        return params;
    }

    public void updateParams(ConferenceParams params) {
        this.params = params;
    }
}

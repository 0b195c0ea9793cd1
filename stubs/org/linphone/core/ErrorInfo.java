// Stands in for the Linphone SDK, which no registry serves.
package org.linphone.core;

public class ErrorInfo {
    Reason reason = Reason.None;

    public Reason getReason() {
        return reason;
    }
}

// Stands in for the Linphone SDK, which no registry serves.
package org.linphone.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LoggingService {
    private final List<LoggingServiceListener> listeners = new CopyOnWriteArrayList<>();
    boolean debug;
    String domain = "linphone";

    public void addListener(LoggingServiceListener listener) {
        listeners.add(listener);
    }

    public void removeListener(LoggingServiceListener listener) {
        listeners.remove(listener);
    }

    // Used by tools.Log. Below Warning only in debug mode; to the listeners, or to logcat while
    // there is none.
    public void write(LogLevel level, String message) {
        if (!debug && level.compareTo(LogLevel.Warning) < 0) return;
        if (listeners.isEmpty()) android.util.Log.println(level.ordinal() + 3, domain, message);
        for (LoggingServiceListener l : listeners) l.onLogMessageWritten(this, domain, level, message);
    }
}

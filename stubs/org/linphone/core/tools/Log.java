// Stands in for the Linphone SDK, which no registry serves.
package org.linphone.core.tools;

import java.util.Arrays;
import java.util.IllegalFormatException;
import org.linphone.core.Factory;
import org.linphone.core.LogLevel;

public class Log {
    public static void d(Object... parts) {
        write(LogLevel.Debug, parts);
    }

    public static void i(Object... parts) {
        write(LogLevel.Message, parts);
    }

    public static void w(Object... parts) {
        write(LogLevel.Warning, parts);
    }

    public static void e(Object... parts) {
        write(LogLevel.Error, parts);
    }

    // A first part with % formats the rest, else the parts are joined.
    private static void write(LogLevel level, Object[] parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) text.append(part);
        if (parts.length > 1 && String.valueOf(parts[0]).contains("%")) {
            try {
                text = new StringBuilder(String.format(String.valueOf(parts[0]), Arrays.copyOfRange(parts, 1, parts.length)));
            } catch (IllegalFormatException ignored) {
            }
        }
        Factory.instance().getLoggingService().write(level, text.toString());
    }
}

// Stands in for the Linphone SDK, which no registry serves.
package org.linphone.core.tools.service;

import org.linphone.core.Core;

// Made by Core.start() for its core, dropped by Core.stop().
public class CoreManager {
    private static CoreManager manager;
    private final Core core;

    public CoreManager(Core core) {
        this.core = core;
        manager = this;
    }

    public static boolean isReady() {
        return manager != null;
    }

    public static CoreManager instance() {
        return manager;
    }

    public Core getCore() {
        return core;
    }

    public void destroy() {
        if (manager == this) manager = null;
    }
}

// Stands in for the Linphone SDK, which no registry serves.
package org.linphone.core;

import android.content.Context;

public class Factory {
    private static final Factory factory = new Factory();
    private final LoggingService loggingService = new LoggingService();

    public static Factory instance() {
        return factory;
    }

    public LoggingService getLoggingService() {
        return loggingService;
    }

    // No log files are collected here.
    public void setLogCollectionPath(String path) {}

    public void enableLogCollection(LogCollectionState state) {}

    public void setDebugMode(boolean enable, String tag) {
        loggingService.debug = enable;
        loggingService.domain = tag;
    }

    public Config createConfigWithFactory(String path, String factoryPath) {
        return new Config(path, factoryPath);
    }

    /**
     * The context is ignored here; the Linphone SDK needs it to build an Android core.
     */
    public Core createCoreWithConfig(Config config, Context context) {
        return new Core(config);
    }
}

/*
 * Provides the CrashlyticsHandler that LogModule builds around a CrashKit. get fetches a CrashKit
 * from its provider and forwards it to the static provideCrashlyticsLogger. Although the method
 * name says logger, it returns the CrashlyticsHandler type from the network package.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.core.mobileServices.crash.CrashKit;
import eu.ralravik.network.CrashlyticsHandler;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogModule_ProvideCrashlyticsLoggerFactory implements Factory<CrashlyticsHandler> {
    private final LogModule module;

    private final Provider<CrashKit> crashKitProvider;

    public LogModule_ProvideCrashlyticsLoggerFactory(LogModule module,
            Provider<CrashKit> crashKitProvider) {
        this.module = module;
        this.crashKitProvider = crashKitProvider;
    }

    @Override
    public CrashlyticsHandler get() {
        return provideCrashlyticsLogger(module, crashKitProvider.get());
    }

    public static LogModule_ProvideCrashlyticsLoggerFactory create(LogModule module,
            Provider<CrashKit> crashKitProvider) {
        return new LogModule_ProvideCrashlyticsLoggerFactory(module, crashKitProvider);
    }

    public static CrashlyticsHandler provideCrashlyticsLogger(LogModule module,
            CrashKit crashKit) {
        // A null handler from the module is rejected with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideCrashlyticsLogger(crashKit));
    }
}

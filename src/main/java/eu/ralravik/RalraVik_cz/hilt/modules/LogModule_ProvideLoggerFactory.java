/*
 * Produces the core Logger by passing a CrashKit, fetched from its provider on every get, to
 * LogModule.provideLogger. CrashKit is also the input of the CrashlyticsHandler and
 * CrashlyticsDataManager factories of the same module.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.core.logger.Logger;
import eu.ralravik.core.mobileServices.crash.CrashKit;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogModule_ProvideLoggerFactory implements Factory<Logger> {
    private final LogModule module;

    private final Provider<CrashKit> crashKitProvider;

    public LogModule_ProvideLoggerFactory(LogModule module, Provider<CrashKit> crashKitProvider) {
        this.module = module;
        this.crashKitProvider = crashKitProvider;
    }

    @Override
    public Logger get() {
        return provideLogger(module, crashKitProvider.get());
    }

    public static LogModule_ProvideLoggerFactory create(LogModule module,
            Provider<CrashKit> crashKitProvider) {
        return new LogModule_ProvideLoggerFactory(module, crashKitProvider);
    }

    public static Logger provideLogger(LogModule module, CrashKit crashKit) {
        // Rejects a null Logger from the module with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideLogger(crashKit));
    }
}

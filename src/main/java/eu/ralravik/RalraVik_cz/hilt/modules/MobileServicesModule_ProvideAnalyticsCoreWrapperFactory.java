/*
 * Creates an AnalyticsCoreWrapper from an Android Context, a MobileServices instance and a Logger
 * through MobileServicesModule.provideAnalyticsCoreWrapper. Dependencies are resolved only when
 * get runs, one from each provider, and the static provideAnalyticsCoreWrapper makes the module
 * call and does the null check. The wrapper produced here is the type that
 * LogModule_ProvideCrashlyticsDataManagerFactory takes as input.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import android.content.Context;

import eu.ralravik.core.logger.Logger;
import eu.ralravik.core.mobileServices.MobileServices;
import eu.ralravik.core.mobileServices.analytics.AnalyticsCoreWrapper;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MobileServicesModule_ProvideAnalyticsCoreWrapperFactory implements Factory<AnalyticsCoreWrapper> {
    private final MobileServicesModule module;

    private final Provider<Context> contextProvider;

    private final Provider<MobileServices> mobileServicesProvider;

    /**
     * This Logger is the same core type that LogModule_ProvideLoggerFactory produces from a
     * CrashKit.
     */
    private final Provider<Logger> loggerProvider;

    public MobileServicesModule_ProvideAnalyticsCoreWrapperFactory(MobileServicesModule module,
            Provider<Context> contextProvider,
            Provider<MobileServices> mobileServicesProvider, Provider<Logger> loggerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.mobileServicesProvider = mobileServicesProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public AnalyticsCoreWrapper get() {
        return provideAnalyticsCoreWrapper(module, contextProvider.get(), mobileServicesProvider.get(), loggerProvider.get());
    }

    public static MobileServicesModule_ProvideAnalyticsCoreWrapperFactory create(
            MobileServicesModule module, Provider<Context> contextProvider,
            Provider<MobileServices> mobileServicesProvider, Provider<Logger> loggerProvider) {
        return new MobileServicesModule_ProvideAnalyticsCoreWrapperFactory(module, contextProvider, mobileServicesProvider, loggerProvider);
    }

    public static AnalyticsCoreWrapper provideAnalyticsCoreWrapper(MobileServicesModule module,
            Context context, MobileServices mobileServices, Logger logger) {
        // A null wrapper from the module is turned into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideAnalyticsCoreWrapper(context, mobileServices, logger));
    }
}

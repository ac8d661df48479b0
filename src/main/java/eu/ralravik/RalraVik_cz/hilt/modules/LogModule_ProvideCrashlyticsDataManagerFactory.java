/*
 * Assembles a CrashlyticsDataManager from an Android Context, an AnalyticsCoreWrapper, an
 * Analytics instance and a CrashKit through LogModule.provideCrashlyticsDataManager. The factory
 * stores the module and the four providers and resolves them only inside get, once per call, so
 * provider scoping decides whether the dependencies are shared or fresh. get delegates to the
 * static provideCrashlyticsDataManager, which makes the module call and does the null check. The
 * AnalyticsCoreWrapper is the type that MobileServicesModule_ProvideAnalyticsCoreWrapperFactory
 * produces.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import android.content.Context;

import eu.ralravik.RalraVik_cz.storage.CrashlyticsDataManager;
import eu.ralravik.core.mobileServices.analytics.AnalyticsCoreWrapper;
import eu.ralravik.core.mobileServices.crash.CrashKit;
import eu.ralravik.multiplatform.core.analytics.Analytics;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogModule_ProvideCrashlyticsDataManagerFactory implements Factory<CrashlyticsDataManager> {
    private final LogModule module;

    private final Provider<Context> contextProvider;

    private final Provider<AnalyticsCoreWrapper> analyticsCoreWrapperProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<CrashKit> crashKitProvider;

    public LogModule_ProvideCrashlyticsDataManagerFactory(LogModule module,
            Provider<Context> contextProvider,
            Provider<AnalyticsCoreWrapper> analyticsCoreWrapperProvider,
            Provider<Analytics> analyticsProvider, Provider<CrashKit> crashKitProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.analyticsCoreWrapperProvider = analyticsCoreWrapperProvider;
        this.analyticsProvider = analyticsProvider;
        this.crashKitProvider = crashKitProvider;
    }

    @Override
    public CrashlyticsDataManager get() {
        // An AnalyticsCoreWrapper and a separate Analytics are both passed. They are distinct
        // types from distinct providers and are handed over in this order.
        return provideCrashlyticsDataManager(module, contextProvider.get(), analyticsCoreWrapperProvider.get(), analyticsProvider.get(), crashKitProvider.get());
    }

    public static LogModule_ProvideCrashlyticsDataManagerFactory create(LogModule module,
            Provider<Context> contextProvider,
            Provider<AnalyticsCoreWrapper> analyticsCoreWrapperProvider,
            Provider<Analytics> analyticsProvider, Provider<CrashKit> crashKitProvider) {
        return new LogModule_ProvideCrashlyticsDataManagerFactory(module, contextProvider, analyticsCoreWrapperProvider, analyticsProvider, crashKitProvider);
    }

    public static CrashlyticsDataManager provideCrashlyticsDataManager(LogModule module,
            Context context, AnalyticsCoreWrapper analyticsCoreWrapper, Analytics analytics,
            CrashKit crashKit) {
        // When the module returns null, checkNotNullFromProvides throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideCrashlyticsDataManager(context, analyticsCoreWrapper, analytics, crashKit));
    }
}

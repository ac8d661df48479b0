/*
 * Injects a StageListFragment's dependencies from three providers. Translation and the crash-key
 * logger are set through LsFragment_MembersInjector's static setters, and analytics is written
 * straight into the fragment's package-private field; create is a static factory matching the
 * constructor.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list.stage.view;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.LsFragment_MembersInjector;
import eu.ralravik.RalraVik_cz.utils.crashlytics.CustomKeysLogger;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.core.analytics.Analytics;

public final class StageListFragment_MembersInjector implements MembersInjector<StageListFragment> {
    private final Provider<Translate> translateProvider;

    private final Provider<CustomKeysLogger> customKeysLoggerProvider;

    private final Provider<Analytics> analyticsProvider;

    public StageListFragment_MembersInjector(Provider<Translate> translateProvider,
            Provider<CustomKeysLogger> customKeysLoggerProvider,
            Provider<Analytics> analyticsProvider) {
        this.translateProvider = translateProvider;
        this.customKeysLoggerProvider = customKeysLoggerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<StageListFragment> create(Provider<Translate> translateProvider,
            Provider<CustomKeysLogger> customKeysLoggerProvider,
            Provider<Analytics> analyticsProvider) {
        return new StageListFragment_MembersInjector(translateProvider, customKeysLoggerProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(StageListFragment instance) {
        // Each injection calls get on every provider, so whether instances are shared between
        // fragments depends on how each provider is scoped.
        LsFragment_MembersInjector.injectTranslate(instance, translateProvider.get());
        LsFragment_MembersInjector.injectCustomKeysLogger(instance, customKeysLoggerProvider.get());
        // Analytics is set last; StageListFragment reads it when it builds the StageListNavigator
        // in onCreatePresenterLoader.
        injectAnalytics(instance, analyticsProvider.get());
    }

    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.mvp.standing.list.stage.view.StageListFragment.analytics")
    public static void injectAnalytics(StageListFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }
}

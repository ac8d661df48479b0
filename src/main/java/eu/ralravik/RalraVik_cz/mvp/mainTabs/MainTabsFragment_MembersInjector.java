/*
 * Fills the injected fields of MainTabsFragment from providers. injectMembers first sets the two
 * fields owned by the base class through LsFragment_MembersInjector, then this fragment's own five
 * fields. Each provider is queried once per injectMembers call, so a scoped provider hands back
 * its shared instance and an unscoped one a new object.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.LsFragment_MembersInjector;
import eu.ralravik.RalraVik_cz.mainTabs.MainTabsProvider;
import eu.ralravik.RalraVik_cz.utils.crashlytics.CustomKeysLogger;
import eu.ralravik.core.debug.DebugMode;
import eu.ralravik.core.logger.Logger;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.core.analytics.Analytics;

public final class MainTabsFragment_MembersInjector
        implements MembersInjector<MainTabsFragment> {
    /**
     * Feeds the base class's translate field.
     */
    private final Provider<Translate> translateProvider;

    private final Provider<CustomKeysLogger> customKeysLoggerProvider;

    /**
     * A separate provider for the fragment's own translate field, which shadows the base one, so
     * both fields are set.
     */
    private final Provider<Translate> translateProvider2;

    private final Provider<Logger> loggerProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<MainTabsProvider> mainTabsProvider;

    private final Provider<DebugMode> debugModeProvider;

    public MainTabsFragment_MembersInjector(Provider<Translate> translateProvider,
            Provider<CustomKeysLogger> customKeysLoggerProvider,
            Provider<Translate> translateProvider2, Provider<Logger> loggerProvider,
            Provider<Analytics> analyticsProvider, Provider<MainTabsProvider> mainTabsProvider,
            Provider<DebugMode> debugModeProvider) {
        this.translateProvider = translateProvider;
        this.customKeysLoggerProvider = customKeysLoggerProvider;
        this.translateProvider2 = translateProvider2;
        this.loggerProvider = loggerProvider;
        this.analyticsProvider = analyticsProvider;
        this.mainTabsProvider = mainTabsProvider;
        this.debugModeProvider = debugModeProvider;
    }

    @Override
    public void injectMembers(MainTabsFragment instance) {
        // Base-class fields go first, then the subclass fields below.
        LsFragment_MembersInjector.injectTranslate(instance, translateProvider.get());
        LsFragment_MembersInjector.injectCustomKeysLogger(instance, customKeysLoggerProvider.get());
        injectTranslate(instance, translateProvider2.get());
        injectLogger(instance, loggerProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectMainTabsProvider(instance, mainTabsProvider.get());
        injectDebugMode(instance, debugModeProvider.get());
    }

    /**
     * Static entry point that only wraps the seven providers; nothing is fetched until
     * injectMembers runs.
     */
    public static MembersInjector<MainTabsFragment> create(
            Provider<Translate> translateProvider,
            Provider<CustomKeysLogger> customKeysLoggerProvider,
            Provider<Translate> translateProvider2, Provider<Logger> loggerProvider,
            Provider<Analytics> analyticsProvider, Provider<MainTabsProvider> mainTabsProvider,
            Provider<DebugMode> debugModeProvider) {
        return new MainTabsFragment_MembersInjector(translateProvider, customKeysLoggerProvider,
                translateProvider2, loggerProvider, analyticsProvider, mainTabsProvider, debugModeProvider);
    }

    /**
     * Assigns the field directly, which works because the fragment's injected fields are
     * package-visible and this class shares their package.
     */
    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.mvp.mainTabs.MainTabsFragment.analytics")
    public static void injectAnalytics(MainTabsFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.mvp.mainTabs.MainTabsFragment.debugMode")
    public static void injectDebugMode(MainTabsFragment instance, DebugMode debugMode) {
        instance.debugMode = debugMode;
    }

    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.mvp.mainTabs.MainTabsFragment.logger")
    public static void injectLogger(MainTabsFragment instance, Logger logger) {
        instance.logger = logger;
    }

    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.mvp.mainTabs.MainTabsFragment.mainTabsProvider")
    public static void injectMainTabsProvider(MainTabsFragment instance,
                                              MainTabsProvider mainTabsProvider) {
        instance.mainTabsProvider = mainTabsProvider;
    }

    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.mvp.mainTabs.MainTabsFragment.translate")
    public static void injectTranslate(MainTabsFragment instance, Translate translate) {
        instance.translate = translate;
    }
}

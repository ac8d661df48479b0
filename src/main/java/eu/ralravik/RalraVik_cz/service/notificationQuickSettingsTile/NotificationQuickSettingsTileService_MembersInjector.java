/*
 * Dagger members injector that fills five fields of NotificationQuickSettingsTileService: push
 * factory, translate, settings, config and analytics. Providers are held from construction.
 * injectMembers fetches one value from each provider and writes it through a static per-field
 * method. Those static methods can also set a single field without a provider. Each field is
 * assigned directly, so the target fields must not be private.
 */
package eu.ralravik.RalraVik_cz.service.notificationQuickSettingsTile;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.push.PushFactory;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.core.analytics.Analytics;

public final class NotificationQuickSettingsTileService_MembersInjector implements MembersInjector<NotificationQuickSettingsTileService> {
    private final Provider<PushFactory> pushFactoryProvider;

    private final Provider<Translate> translateProvider;

    private final Provider<Settings> settingsProvider;

    private final Provider<Config> configProvider;

    private final Provider<Analytics> analyticsProvider;

    /**
     * Providers are stored unchanged and nothing is fetched until injectMembers runs, so each
     * injection takes fresh values from the providers.
     */
    public NotificationQuickSettingsTileService_MembersInjector(
            Provider<PushFactory> pushFactoryProvider, Provider<Translate> translateProvider,
            Provider<Settings> settingsProvider, Provider<Config> configProvider,
            Provider<Analytics> analyticsProvider) {
        this.pushFactoryProvider=pushFactoryProvider;
        this.translateProvider=translateProvider;
        this.settingsProvider=settingsProvider;
        this.configProvider=configProvider;
        this.analyticsProvider=analyticsProvider;
    }

    @Override
    public void injectMembers(NotificationQuickSettingsTileService instance) {
        // Fields are set in this fixed order, with each provider called once per injected
        // instance. A provider that throws stops the remaining assignments.
        injectPushFactory(instance, pushFactoryProvider.get());
        injectTranslate(instance, translateProvider.get());
        injectSettings(instance, settingsProvider.get());
        injectConfig(instance, configProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
    }

    /**
     * Returns the injector typed as the MembersInjector interface; same result as calling the
     * constructor.
     */
    public static MembersInjector<NotificationQuickSettingsTileService> create(Provider<PushFactory> pushFactoryProvider,
            Provider<Translate> translateProvider, Provider<Settings> settingsProvider,
            Provider<Config> configProvider, Provider<Analytics> analyticsProvider) {
        return new NotificationQuickSettingsTileService_MembersInjector(pushFactoryProvider, translateProvider, settingsProvider, configProvider, analyticsProvider);
    }

    /**
     * The annotation records the fully qualified field this method writes, as on the four methods
     * below.
     */
    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.service.notificationQuickSettingsTile.NotificationQuickSettingsTileService.analytics")
    public static void injectAnalytics(NotificationQuickSettingsTileService instance,
            Analytics analytics) {
        // Overwrites any earlier value; a null argument is stored as given.
        instance.analytics=analytics;
    }

    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.service.notificationQuickSettingsTile.NotificationQuickSettingsTileService.config")
    public static void injectConfig(NotificationQuickSettingsTileService instance, Config config) {
        instance.config=config;
    }

    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.service.notificationQuickSettingsTile.NotificationQuickSettingsTileService.pushFactory")
    public static void injectPushFactory(NotificationQuickSettingsTileService instance,
            PushFactory pushFactory) {
        instance.pushFactory = pushFactory;
    }

    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.service.notificationQuickSettingsTile.NotificationQuickSettingsTileService.settings")
    public static void injectSettings(NotificationQuickSettingsTileService instance,
            Settings settings) {
        instance.settings = settings;
    }

    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.service.notificationQuickSettingsTile.NotificationQuickSettingsTileService.translate")
    public static void injectTranslate(NotificationQuickSettingsTileService instance,
            Translate translate) {
        instance.translate=translate;
    }
}

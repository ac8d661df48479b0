package eu.ralravik.RalraVik_cz.service.notificationQuickSettingsTile;

import ch.a_2;

import eu.ralravik.RalraVik_cz.push.PushFactory;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.core.analytics.Analytics;

/**
 * Copies one value from each provider into the service's fields, which must therefore be
 * accessible from this package.
 */
public final class NotificationQuickSettingsTileService_MembersInjector implements a_2<NotificationQuickSettingsTileService> {
    private final xi.a_2<PushFactory> pushFactoryProvider;

    private final xi.a_2<Translate> translateProvider;

    private final xi.a_2<Settings> settingsProvider;

    private final xi.a_2<Config> configProvider;

    private final xi.a_2<Analytics> analyticsProvider;

    public NotificationQuickSettingsTileService_MembersInjector(
            xi.a_2<PushFactory> pushFactoryProvider, xi.a_2<Translate> translateProvider,
            xi.a_2<Settings> settingsProvider, xi.a_2<Config> configProvider,
            xi.a_2<Analytics> analyticsProvider) {
        this.pushFactoryProvider=pushFactoryProvider;
        this.translateProvider=translateProvider;
        this.settingsProvider=settingsProvider;
        this.configProvider=configProvider;
        this.analyticsProvider=analyticsProvider;
    }

    @Override
    public void injectMembers(NotificationQuickSettingsTileService instance) {
        injectPushFactory(instance, pushFactoryProvider.get());
        injectTranslate(instance, translateProvider.get());
        injectSettings(instance, settingsProvider.get());
        injectConfig(instance, configProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
    }

    public static a_2<NotificationQuickSettingsTileService> create(xi.a_2<PushFactory> pushFactoryProvider,
            xi.a_2<Translate> translateProvider, xi.a_2<Settings> settingsProvider,
            xi.a_2<Config> configProvider, xi.a_2<Analytics> analyticsProvider) {
        return new NotificationQuickSettingsTileService_MembersInjector(pushFactoryProvider, translateProvider, settingsProvider, configProvider, analyticsProvider);
    }

    /**
     * Static setters let a single field be assigned on its own, without building the whole
     * injector.
     */
    public static void injectAnalytics(NotificationQuickSettingsTileService instance,
            Analytics analytics) {
        instance.analytics=analytics;
    }

    public static void injectConfig(NotificationQuickSettingsTileService instance, Config config) {
        instance.config=config;
    }

    public static void injectPushFactory(NotificationQuickSettingsTileService instance,
            PushFactory pushFactory) {
        instance.pushFactory = pushFactory;
    }

    public static void injectSettings(NotificationQuickSettingsTileService instance,
            Settings settings) {
        instance.settings = settings;
    }

    public static void injectTranslate(NotificationQuickSettingsTileService instance,
            Translate translate) {
        instance.translate=translate;
    }
}

/*
 * Builds ContactFormPostDataProvider objects from eight providers. The constructor or create only
 * stores the providers. Each get call resolves all eight and hands them to newInstance, which
 * passes them to the ContactFormPostDataProvider constructor in the same order. newInstance can
 * also be called directly with ready values, skipping the providers.
 */
package eu.ralravik.RalraVik_cz.net;

import dagger.internal.Factory;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.MyTeams;
import eu.ralravik.RalraVik_cz.push.PushFactory;
import eu.ralravik.RalraVik_cz.storage.CrashlyticsDataManager;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.javalib.push.logger.PushLogger;
import eu.ralravik.notification.sound.SoundRepository;

public final class ContactFormPostDataProvider_Factory implements Factory<ContactFormPostDataProvider> {
  /**
   * None of these providers is resolved until get runs, so building this factory does not build
   * any of its dependencies.
   */
  private final Provider<PushFactory> pushFactoryProvider;

  private final Provider<PushLogger> pushLoggerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Config> configProvider;

  private final Provider<Translate> translateProvider;

  private final Provider<MyTeams> myTeamsProvider;

  private final Provider<CrashlyticsDataManager> crashlyticsDataManagerProvider;

  private final Provider<SoundRepository> soundRepositoryProvider;

  public ContactFormPostDataProvider_Factory(Provider<PushFactory> pushFactoryProvider,
      Provider<PushLogger> pushLoggerProvider, Provider<Settings> settingsProvider,
      Provider<Config> configProvider, Provider<Translate> translateProvider,
      Provider<MyTeams> myTeamsProvider, Provider<CrashlyticsDataManager> crashlyticsDataManagerProvider,
      Provider<SoundRepository> soundRepositoryProvider) {
    this.pushFactoryProvider = pushFactoryProvider;
    this.pushLoggerProvider = pushLoggerProvider;
    this.settingsProvider = settingsProvider;
    this.configProvider = configProvider;
    this.translateProvider = translateProvider;
    this.myTeamsProvider = myTeamsProvider;
    this.crashlyticsDataManagerProvider = crashlyticsDataManagerProvider;
    this.soundRepositoryProvider = soundRepositoryProvider;
  }

  /**
   * Providers are resolved left to right in argument order. If one throws, the later ones are not
   * asked and no object is built. A new ContactFormPostDataProvider is created on every call.
   */
  @Override
  public ContactFormPostDataProvider get() {
    return newInstance(pushFactoryProvider.get(), pushLoggerProvider.get(), settingsProvider.get(), configProvider.get(), translateProvider.get(), myTeamsProvider.get(), crashlyticsDataManagerProvider.get(), soundRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; arguments are forwarded in the same order.
   */
  public static ContactFormPostDataProvider_Factory create(
      Provider<PushFactory> pushFactoryProvider, Provider<PushLogger> pushLoggerProvider,
      Provider<Settings> settingsProvider, Provider<Config> configProvider,
      Provider<Translate> translateProvider, Provider<MyTeams> myTeamsProvider,
      Provider<CrashlyticsDataManager> crashlyticsDataManagerProvider,
      Provider<SoundRepository> soundRepositoryProvider) {
    return new ContactFormPostDataProvider_Factory(pushFactoryProvider, pushLoggerProvider, settingsProvider, configProvider, translateProvider, myTeamsProvider, crashlyticsDataManagerProvider, soundRepositoryProvider);
  }

  /**
   * Parameter order mirrors the ContactFormPostDataProvider constructor, and get relies on that
   * order when it forwards resolved values.
   */
  public static ContactFormPostDataProvider newInstance(PushFactory pushFactory,
      PushLogger pushLogger, Settings settings, Config config, Translate translate,
      MyTeams myTeams, CrashlyticsDataManager crashlyticsDataManager,
      SoundRepository soundRepository) {
    return new ContactFormPostDataProvider(pushFactory, pushLogger, settings, config, translate, myTeams, crashlyticsDataManager, soundRepository);
  }
}

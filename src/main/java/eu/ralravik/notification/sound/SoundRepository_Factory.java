package eu.ralravik.notification.sound;

import eu.ralravik.core.config.BuildConfigInfoProvider;
import eu.ralravik.core.settings.Settings;
import eu.ralravik.core.translate.Translate;

import xi.a_2;

public final class SoundRepository_Factory implements a_2 {
  private final a_2<Settings> settingsProvider;

  private final a_2<Translate> translateProvider;

  private final a_2<BuildConfigInfoProvider> buildConfigInfoProvider;

  /**
   * Providers are stored unresolved, so dependencies are fetched only when get is called.
   */
  public SoundRepository_Factory(a_2<Settings> settingsProvider,
      a_2<Translate> translateProvider,
      a_2<BuildConfigInfoProvider> buildConfigInfoProvider) {
    this.settingsProvider = settingsProvider;
    this.translateProvider = translateProvider;
    this.buildConfigInfoProvider = buildConfigInfoProvider;
  }

  @Override
  public SoundRepository get() {
    // Each get fetches all three dependencies anew and builds a fresh SoundRepository; this
    // factory caches nothing.
    return newInstance(settingsProvider.get(), translateProvider.get(), buildConfigInfoProvider.get());
  }

  public static SoundRepository_Factory create(a_2<Settings> settingsProvider,
      a_2<Translate> translateProvider,
      a_2<BuildConfigInfoProvider> buildConfigInfoProvider) {
    return new SoundRepository_Factory(settingsProvider, translateProvider, buildConfigInfoProvider);
  }

  /**
   * Builds the repository directly from given dependencies, without going through the providers.
   */
  public static SoundRepository newInstance(Settings settings, Translate translate,
      BuildConfigInfoProvider buildConfigInfoProvider) {
    return new SoundRepository(settings, translate, buildConfigInfoProvider);
  }
}

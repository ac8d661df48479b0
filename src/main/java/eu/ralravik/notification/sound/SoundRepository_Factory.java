/*
 * Builds SoundRepository for Dagger from Settings, Translate and BuildConfigInfoProvider, each
 * held as a Provider. The providers are queried only inside get(), so dependencies are resolved on
 * each request rather than when the factory is created. Every get() constructs a new repository.
 */
package eu.ralravik.notification.sound;

import dagger.internal.Factory;
import eu.ralravik.core.config.BuildConfigInfoProvider;
import eu.ralravik.core.settings.Settings;
import eu.ralravik.core.translate.Translate;

import javax.inject.Provider;

public final class SoundRepository_Factory implements Factory<SoundRepository> {
  private final Provider<Settings> settingsProvider;

  private final Provider<Translate> translateProvider;

  private final Provider<BuildConfigInfoProvider> buildConfigInfoProvider;

  public SoundRepository_Factory(Provider<Settings> settingsProvider,
      Provider<Translate> translateProvider,
      Provider<BuildConfigInfoProvider> buildConfigInfoProvider) {
    this.settingsProvider = settingsProvider;
    this.translateProvider = translateProvider;
    this.buildConfigInfoProvider = buildConfigInfoProvider;
  }

  @Override
  public SoundRepository get() {
    // Java evaluates these provider calls left to right; if one throws, the later ones are skipped
    // and no repository is built.
    return newInstance(settingsProvider.get(), translateProvider.get(), buildConfigInfoProvider.get());
  }

  public static SoundRepository_Factory create(Provider<Settings> settingsProvider,
      Provider<Translate> translateProvider,
      Provider<BuildConfigInfoProvider> buildConfigInfoProvider) {
    return new SoundRepository_Factory(settingsProvider, translateProvider, buildConfigInfoProvider);
  }

  /**
   * Constructs directly from already resolved dependencies, bypassing the providers.
   */
  public static SoundRepository newInstance(Settings settings, Translate translate,
      BuildConfigInfoProvider buildConfigInfoProvider) {
    return new SoundRepository(settings, translate, buildConfigInfoProvider);
  }
}

/*
 * Derives a ParticipantPageEnabledProvider from the Config. get() resolves the Config provider and
 * passes the Config to ConfigModule.provideParticipantPageEnabled through the static helper, which
 * rejects a null return.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import eu.ralravik.core.config.Config;
import eu.ralravik.multiplatform.config.ParticipantPageEnabledProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideParticipantPageEnabledFactory implements Factory<ParticipantPageEnabledProvider> {
  private final ConfigModule module;

  private final Provider<Config> configProvider;

  public ConfigModule_ProvideParticipantPageEnabledFactory(ConfigModule module,
      Provider<Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public ParticipantPageEnabledProvider get() {
    // The Config is requested on every get(), so whether this sees a shared Config or a new one
    // depends on how the Config provider is bound.
    return provideParticipantPageEnabled(module, configProvider.get());
  }

  public static ConfigModule_ProvideParticipantPageEnabledFactory create(ConfigModule module,
      Provider<Config> configProvider) {
    return new ConfigModule_ProvideParticipantPageEnabledFactory(module, configProvider);
  }

  public static ParticipantPageEnabledProvider provideParticipantPageEnabled(ConfigModule instance,
      Config config) {
    // The module's result is null-checked, so a null provider object throws a NullPointerException
    // here.
    return Preconditions.checkNotNull(instance.provideParticipantPageEnabled(config));
  }
}

/*
 * Assembles a Subscriber from a Context, a Config and a PushSettingsProvider by calling
 * MobileServicesModule.provideSubscriber. The three providers are stored at construction and none
 * is touched until get(), so building this factory does not require those dependencies to exist
 * yet. Each get() resolves the three in order and hands them to the static method, which refuses a
 * null result.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import android.content.Context;

import dagger.internal.Preconditions;

import eu.ralravik.core.config.Config;
import eu.ralravik.javalib.push.PushSettingsProvider;
import eu.ralravik.javalib.push.Subscriber;

import javax.inject.Provider;

public final class MobileServicesModule_ProvideSubscriberFactory implements Factory<Subscriber> {
  private final MobileServicesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Config> configProvider;

  /**
   * This is a javax Provider whose value is itself a PushSettingsProvider; get() calls it once to
   * obtain one PushSettingsProvider instance.
   */
  private final Provider<PushSettingsProvider> pushSettingsProvider;

  public MobileServicesModule_ProvideSubscriberFactory(MobileServicesModule module,
      Provider<Context> contextProvider, Provider<Config> configProvider,
      Provider<PushSettingsProvider> pushSettingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.pushSettingsProvider = pushSettingsProvider;
  }

  @Override
  public Subscriber get() {
    // Resolution order follows argument order: Context, then Config, then PushSettingsProvider.
    return provideSubscriber(module, contextProvider.get(), configProvider.get(), pushSettingsProvider.get());
  }

  public static MobileServicesModule_ProvideSubscriberFactory create(MobileServicesModule module,
      Provider<Context> contextProvider, Provider<Config> configProvider,
      Provider<PushSettingsProvider> pushSettingsProvider) {
    return new MobileServicesModule_ProvideSubscriberFactory(module, contextProvider, configProvider, pushSettingsProvider);
  }

  public static Subscriber provideSubscriber(MobileServicesModule instance, Context context,
      Config config, PushSettingsProvider pushSettingsProvider) {
    // Callers that already hold the three values can call this static method directly and skip the
    // providers; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriber(context, config, pushSettingsProvider));
  }
}

/*
 * Builds a MobileServices from a Context and a Translate by delegating to
 * MobileServicesModule.provideMobileServices. The factory holds only the module and the two
 * providers. Every get() pulls fresh values from both and calls the module again, so this class
 * returns whatever the module returns and reuses nothing.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import android.content.Context;

import dagger.internal.Preconditions;

import eu.ralravik.core.mobileServices.MobileServices;
import eu.ralravik.core.translate.Translate;

import javax.inject.Provider;

public final class MobileServicesModule_ProvideMobileServicesFactory implements Factory<MobileServices> {
  private final MobileServicesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Translate> translateProvider;

  public MobileServicesModule_ProvideMobileServicesFactory(MobileServicesModule module,
      Provider<Context> contextProvider, Provider<Translate> translateProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.translateProvider = translateProvider;
  }

  @Override
  public MobileServices get() {
    // Context is fetched before Translate because arguments are evaluated in order, and both are
    // resolved on each call.
    return provideMobileServices(module, contextProvider.get(), translateProvider.get());
  }

  public static MobileServicesModule_ProvideMobileServicesFactory create(
      MobileServicesModule module, Provider<Context> contextProvider,
      Provider<Translate> translateProvider) {
    return new MobileServicesModule_ProvideMobileServicesFactory(module, contextProvider, translateProvider);
  }

  public static MobileServices provideMobileServices(MobileServicesModule instance,
      Context context, Translate translate) {
    // Callers can use this static entry point without a factory instance; a null result fails with
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMobileServices(context, translate));
  }
}

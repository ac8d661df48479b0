/*
 * Supplies a CrashKit by pairing a MobileServicesModule with providers for a Context and a
 * MobileServices instance. Each get() call resolves both providers and hands the results to the
 * module's provideCrashKit. Because this class keeps no instance, any reuse comes from the
 * providers and the module, not from here.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import android.content.Context;

import dagger.internal.Preconditions;

import eu.ralravik.core.mobileServices.MobileServices;
import eu.ralravik.core.mobileServices.crash.CrashKit;

import javax.inject.Provider;

public final class MobileServicesModule_ProvideCrashKitFactory implements Factory<CrashKit> {
  private final MobileServicesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<MobileServices> mobileServicesProvider;

  public MobileServicesModule_ProvideCrashKitFactory(MobileServicesModule module,
      Provider<Context> contextProvider, Provider<MobileServices> mobileServicesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mobileServicesProvider = mobileServicesProvider;
  }

  @Override
  public CrashKit get() {
    // Java evaluates arguments left to right, so the Context provider is asked before the
    // MobileServices provider on every call.
    return provideCrashKit(module, contextProvider.get(), mobileServicesProvider.get());
  }

  public static MobileServicesModule_ProvideCrashKitFactory create(MobileServicesModule module,
      Provider<Context> contextProvider, Provider<MobileServices> mobileServicesProvider) {
    return new MobileServicesModule_ProvideCrashKitFactory(module, contextProvider, mobileServicesProvider);
  }

  public static CrashKit provideCrashKit(MobileServicesModule instance, Context context,
      MobileServices mobileServices) {
    // A null from the module method is rejected here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCrashKit(context, mobileServices));
  }
}

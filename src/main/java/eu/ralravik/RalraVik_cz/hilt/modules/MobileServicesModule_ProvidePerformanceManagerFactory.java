/*
 * Supplies a PerformanceManager straight from MobileServicesModule, which needs no other
 * dependencies, so the factory wraps only the module instance.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import eu.ralravik.RalraVik_cz.mobileServices.performance.PerformanceManager;

import javax.inject.Provider;

public final class MobileServicesModule_ProvidePerformanceManagerFactory implements Factory<PerformanceManager> {
  private final MobileServicesModule module;

  public MobileServicesModule_ProvidePerformanceManagerFactory(MobileServicesModule module) {
    this.module = module;
  }

  @Override
  public PerformanceManager get() {
    // Each call goes back to the module, and nothing is held between calls.
    return providePerformanceManager(module);
  }

  public static MobileServicesModule_ProvidePerformanceManagerFactory create(
      MobileServicesModule module) {
    return new MobileServicesModule_ProvidePerformanceManagerFactory(module);
  }

  public static PerformanceManager providePerformanceManager(MobileServicesModule instance) {
    // The module's result must be non-null, or this throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePerformanceManager());
  }
}

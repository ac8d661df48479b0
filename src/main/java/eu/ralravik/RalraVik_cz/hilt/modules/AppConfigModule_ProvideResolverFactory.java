/*
 * Supplies the Resolver binding through a static method on AppConfigModule and rejects a null
 * result. This differs from the AppNameHelper and BuildVersionSdkIntProvider factories, which call
 * through the module's INSTANCE. create() returns one shared, lazily built factory from
 * InstanceHolder.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.sharedlib.config.Resolver;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AppConfigModule_ProvideResolverFactory implements Factory<Resolver> {
  @Override
  public Resolver get() {
    return provideResolver();
  }

  public static AppConfigModule_ProvideResolverFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Resolver provideResolver() {
    return Preconditions.checkNotNullFromProvides(AppConfigModule.provideResolver());
  }

  private static final class InstanceHolder {
    private static final AppConfigModule_ProvideResolverFactory INSTANCE = new AppConfigModule_ProvideResolverFactory();
  }
}

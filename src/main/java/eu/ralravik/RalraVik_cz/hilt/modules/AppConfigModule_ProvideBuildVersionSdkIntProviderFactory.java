/*
 * Supplies the BuildVersionSdkIntProvider binding by calling provideBuildVersionSdkIntProvider on
 * AppConfigModule's shared INSTANCE on every get(). A null result is rejected by
 * checkNotNullFromProvides. With no inputs, the factory itself is a single shared object, created
 * lazily in InstanceHolder and returned by each create() call.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.core.utils.BuildVersionSdkIntProvider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AppConfigModule_ProvideBuildVersionSdkIntProviderFactory implements Factory<BuildVersionSdkIntProvider> {
  @Override
  public BuildVersionSdkIntProvider get() {
    return provideBuildVersionSdkIntProvider();
  }

  public static AppConfigModule_ProvideBuildVersionSdkIntProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildVersionSdkIntProvider provideBuildVersionSdkIntProvider() {
    return Preconditions.checkNotNullFromProvides(AppConfigModule.INSTANCE.provideBuildVersionSdkIntProvider());
  }

  private static final class InstanceHolder {
    private static final AppConfigModule_ProvideBuildVersionSdkIntProviderFactory INSTANCE = new AppConfigModule_ProvideBuildVersionSdkIntProviderFactory();
  }
}

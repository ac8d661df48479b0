package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.core.utils.BuildVersionSdkIntProvider;

import nh.b_2;

import xi.a_2;

/**
 * The factory keeps no state and is shared through InstanceHolder. Each get() asks
 * AppConfigModule.INSTANCE again for a BuildVersionSdkIntProvider.
 */
public final class AppConfigModule_ProvideBuildVersionSdkIntProviderFactory implements a_2 {
  @Override
  public BuildVersionSdkIntProvider get() {
    return provideBuildVersionSdkIntProvider();
  }

  public static AppConfigModule_ProvideBuildVersionSdkIntProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildVersionSdkIntProvider provideBuildVersionSdkIntProvider() {
    return b_2.c(AppConfigModule.INSTANCE.provideBuildVersionSdkIntProvider());
  }

  /**
   * The JVM runs this holder's initialiser once, on first access from create().
   */
  private static final class InstanceHolder {
    private static final AppConfigModule_ProvideBuildVersionSdkIntProviderFactory INSTANCE = new AppConfigModule_ProvideBuildVersionSdkIntProviderFactory();
  }
}

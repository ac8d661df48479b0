/*
 * Provides an AppNameHelper from AppConfigModule's singleton INSTANCE and rejects a null result
 * through checkNotNullFromProvides. The factory has no dependencies or state, so create() returns
 * one shared factory object. That object is kept in a nested holder class, which the JVM
 * initializes on first access.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.RalraVik_cz.config.core.AppNameHelper;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AppConfigModule_ProvideAppNameHelperFactory implements Factory<AppNameHelper> {
  @Override
  public AppNameHelper get() {
    return provideAppNameHelper();
  }

  public static AppConfigModule_ProvideAppNameHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppNameHelper provideAppNameHelper() {
    return Preconditions.checkNotNullFromProvides(AppConfigModule.INSTANCE.provideAppNameHelper());
  }

  private static final class InstanceHolder {
    private static final AppConfigModule_ProvideAppNameHelperFactory INSTANCE = new AppConfigModule_ProvideAppNameHelperFactory();
  }
}

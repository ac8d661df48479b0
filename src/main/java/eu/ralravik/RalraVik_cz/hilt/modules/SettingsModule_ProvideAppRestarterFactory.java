/*
 * Hands out an AppRestarter from SettingsModule.INSTANCE. With no dependencies the factory has no
 * state, so create returns one shared factory instance.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.RalraVik_cz.view.util.AppRestarter;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class SettingsModule_ProvideAppRestarterFactory implements Factory<AppRestarter> {
  @Override
  public AppRestarter get() {
    return provideAppRestarter();
  }

  public static SettingsModule_ProvideAppRestarterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppRestarter provideAppRestarter() {
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideAppRestarter());
  }

  /**
   * Holder-class idiom: the JVM initializes INSTANCE once, on first use of create, and
   * thread-safely, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final SettingsModule_ProvideAppRestarterFactory INSTANCE = new SettingsModule_ProvideAppRestarterFactory();
  }
}

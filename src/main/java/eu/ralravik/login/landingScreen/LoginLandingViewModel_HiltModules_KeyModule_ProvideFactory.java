/*
 * Exposes the key string from KeyModule.provide as a Factory. One shared instance comes from a
 * holder class, and provide() rejects a null key before returning it.
 */
package eu.ralravik.login.landingScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNull(LoginLandingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded only on the first create() call, so the JVM's class initialization
   * makes the instance lazily and without explicit locks.
   */
  private static final class InstanceHolder {
    private static final LoginLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the LoginValidatorViewModel key string to the dependency graph. get and the static
 * provide both call KeyModule.provide and pass the result through a not-null check. create returns
 * one shared instance, built when the holder class first loads.
 */
package eu.ralravik.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginValidatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginValidatorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginValidatorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoginValidatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginValidatorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

package eu.ralravik.login;

import nh.b_2;

import xi.a_2;

public final class LoginValidatorViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always the same instance, created by the holder class on first use.
   */
  public static LoginValidatorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Same key as KeyModule.provide, passed through b_2.c.
   */
  public static String provide() {
    return b_2.c(LoginValidatorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoginValidatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginValidatorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Yields a LoginValidator from MultiPlatform with no other dependencies, and both get() and the
 * static provideLoginValidator route to the module method.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import eu.ralravik.multiplatform.user.account.login.validator.LoginValidator;

import javax.inject.Provider;

public final class MultiPlatform_ProvideLoginValidatorFactory implements Factory<LoginValidator> {
  private final MultiPlatform module;

  public MultiPlatform_ProvideLoginValidatorFactory(MultiPlatform module) {
    this.module = module;
  }

  @Override
  public LoginValidator get() {
    // Nothing is cached here, so whether the same validator comes back depends on the module.
    return provideLoginValidator(module);
  }

  public static MultiPlatform_ProvideLoginValidatorFactory create(MultiPlatform module) {
    return new MultiPlatform_ProvideLoginValidatorFactory(module);
  }

  public static LoginValidator provideLoginValidator(MultiPlatform instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginValidator());
  }
}

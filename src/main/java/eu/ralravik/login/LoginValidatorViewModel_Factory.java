/*
 * Builds a LoginValidatorViewModel from a LoginValidator and a UserRepository. get pulls one value
 * from each held provider, validator first, and passes both to newInstance, which calls the
 * constructor, so every get returns a new view model. create wraps the given providers in a new
 * factory without fetching anything. newInstance can be used directly when both values are already
 * at hand.
 */
package eu.ralravik.login;

import dagger.internal.Factory;
import eu.ralravik.multiplatform.user.UserRepository;
import eu.ralravik.multiplatform.user.account.login.validator.LoginValidator;

import javax.inject.Provider;

public final class LoginValidatorViewModel_Factory implements Factory<LoginValidatorViewModel> {
  private final Provider<LoginValidator> validatorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoginValidatorViewModel_Factory(Provider<LoginValidator> validatorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.validatorProvider = validatorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoginValidatorViewModel get() {
    return newInstance(validatorProvider.get(), userRepositoryProvider.get());
  }

  public static LoginValidatorViewModel_Factory create(Provider<LoginValidator> validatorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoginValidatorViewModel_Factory(validatorProvider, userRepositoryProvider);
  }

  public static LoginValidatorViewModel newInstance(LoginValidator validator,
      UserRepository userRepository) {
    return new LoginValidatorViewModel(validator, userRepository);
  }
}

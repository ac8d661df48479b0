/*
 * Provides the Validator<List<String>> returned by NetworkModule.provideFSignValidator() as a
 * Dagger factory. It needs only the module. get() calls the module method each time, and the
 * static helper throws NullPointerException on a null result.
 */
package eu.ralravik.network.dagger;

import dagger.internal.Factory;
import eu.ralravik.network.response.Validator;

import java.util.List;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Bound under the full parameterised type Validator<List<String>>.
 */
public final class NetworkModule_ProvideFSignValidatorFactory implements Factory<Validator<List<String>>> {
  private final NetworkModule module;

  public NetworkModule_ProvideFSignValidatorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Validator<List<String>> get() {
    return provideFSignValidator(module);
  }

  public static NetworkModule_ProvideFSignValidatorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideFSignValidatorFactory(module);
  }

  public static Validator<List<String>> provideFSignValidator(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFSignValidator());
  }
}

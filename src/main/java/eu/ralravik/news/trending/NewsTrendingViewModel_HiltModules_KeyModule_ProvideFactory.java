/*
 * Dagger factory for the key string that NewsTrendingViewModel_HiltModules.KeyModule provides. One
 * shared factory is created lazily, and each get delegates to provide.
 */
package eu.ralravik.news.trending;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsTrendingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewsTrendingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key fails at
    // provision time instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(NewsTrendingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewsTrendingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsTrendingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

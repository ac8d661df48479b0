/*
 * Dagger Factory for KeyModule's key string. The factory holds no state, so create hands out one
 * shared instance, which the holder class builds lazily on first use. provide() passes
 * KeyModule.provide() through the null check required for @Provides results.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoritesCountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FavoritesCountViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FavoritesCountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FavoritesCountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoritesCountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

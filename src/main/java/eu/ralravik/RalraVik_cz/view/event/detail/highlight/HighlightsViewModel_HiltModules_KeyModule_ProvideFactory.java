/*
 * Dagger factory that supplies the HighlightsViewModel key string from KeyModule.provide, wrapped
 * in a non-null check. The factory has no state, so create always returns one shared instance from
 * a holder class.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.highlight;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HighlightsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HighlightsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNull(HighlightsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on the first create call, so the shared instance is built
   * lazily and once.
   */
  private static final class InstanceHolder {
    private static final HighlightsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HighlightsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

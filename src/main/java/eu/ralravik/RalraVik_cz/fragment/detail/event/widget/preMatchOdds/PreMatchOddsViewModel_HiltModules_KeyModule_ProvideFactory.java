/*
 * Adapts KeyModule.provide to a Factory of String. The factory has no state, so every create call
 * returns one shared object.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.preMatchOdds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreMatchOddsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PreMatchOddsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide returns null instead of passing a null key on.
    return Preconditions.checkNotNullFromProvides(PreMatchOddsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom defers building INSTANCE until create first touches this class.
   */
  private static final class InstanceHolder {
    private static final PreMatchOddsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreMatchOddsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

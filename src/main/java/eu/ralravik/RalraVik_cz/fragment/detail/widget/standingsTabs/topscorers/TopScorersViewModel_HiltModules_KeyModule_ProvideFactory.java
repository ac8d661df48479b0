/*
 * Exposes KeyModule's view model key string as a Factory. Both get() and the static provide()
 * return KeyModule.provide() after a null check that throws if the result is null. The factory is
 * stateless, so create() returns one shared instance from a holder class that is initialized on
 * first use.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.topscorers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopScorersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TopScorersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TopScorersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TopScorersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopScorersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

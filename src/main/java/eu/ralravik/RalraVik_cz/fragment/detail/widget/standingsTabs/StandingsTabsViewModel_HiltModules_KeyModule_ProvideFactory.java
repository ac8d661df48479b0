/*
 * Supplies the key string from KeyModule. create returns one shared instance kept in a nested
 * holder class. get goes through provide, which throws if KeyModule.provide ever returns null.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StandingsTabsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StandingsTabsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StandingsTabsViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is loaded on the first create call, which gives a lazily made single instance
  // without any locking.
  private static final class InstanceHolder {
    private static final StandingsTabsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StandingsTabsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

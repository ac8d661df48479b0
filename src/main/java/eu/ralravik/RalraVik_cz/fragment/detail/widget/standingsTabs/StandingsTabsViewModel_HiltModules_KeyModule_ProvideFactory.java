package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs;

import nh.b_2;

import xi.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StandingsTabsViewModel_HiltModules_KeyModule_ProvideFactory implements a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StandingsTabsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the instance lazily on first use, and the JVM's class
    // initialisation makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return b_2.c(StandingsTabsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StandingsTabsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StandingsTabsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

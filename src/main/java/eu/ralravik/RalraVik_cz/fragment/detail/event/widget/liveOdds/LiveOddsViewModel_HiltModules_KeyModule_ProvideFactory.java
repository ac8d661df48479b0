package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveOdds;

import nh.b_2;

import xi.a_2;

public final class LiveOddsViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static LiveOddsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so all callers share one instance. The holder class delays
    // creating it until the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return b_2.c(LiveOddsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LiveOddsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveOddsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHighlights;

import nh.b_2;

import xi.a_2;

public final class MatchHighlightsViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static MatchHighlightsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every caller gets the same instance. It is created lazily
    // when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return b_2.c(MatchHighlightsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MatchHighlightsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchHighlightsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

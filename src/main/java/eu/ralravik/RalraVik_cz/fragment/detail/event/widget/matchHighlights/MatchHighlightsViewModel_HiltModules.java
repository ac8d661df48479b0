package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHighlights;

import androidx.lifecycle.ViewModel;

public final class MatchHighlightsViewModel_HiltModules {
  private MatchHighlightsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MatchHighlightsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This key must spell the fully qualified name of MatchHighlightsViewModel exactly. Update
      // it if the class is renamed or moved.
      return "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHighlights.MatchHighlightsViewModel";
    }
  }
}

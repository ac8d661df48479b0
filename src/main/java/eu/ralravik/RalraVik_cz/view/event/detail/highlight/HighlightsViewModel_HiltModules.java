package eu.ralravik.RalraVik_cz.view.event.detail.highlight;

import androidx.lifecycle.ViewModel;

public final class HighlightsViewModel_HiltModules {
  private HighlightsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HighlightsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Equals the fully qualified name of HighlightsViewModel; renaming or moving the class
      // leaves it stale.
      return "eu.ralravik.RalraVik_cz.view.event.detail.highlight.HighlightsViewModel";
    }
  }
}

package eu.ralravik.RalraVik_cz.view.search;

import androidx.lifecycle.ViewModel;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SearchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This key must stay equal to SearchViewModel's fully qualified name if the class is renamed
     * or moved.
     */
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.view.search.SearchViewModel";
    }
  }
}

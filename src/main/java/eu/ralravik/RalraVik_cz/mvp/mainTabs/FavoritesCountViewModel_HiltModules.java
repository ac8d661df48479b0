package eu.ralravik.RalraVik_cz.mvp.mainTabs;

import androidx.lifecycle.ViewModel;

/**
 * Holds the view model binding and its key. It is never instantiated.
 */
public final class FavoritesCountViewModel_HiltModules {
  private FavoritesCountViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FavoritesCountViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name. Moving or renaming the view model must keep this
     * string in step.
     */
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.mvp.mainTabs.FavoritesCountViewModel";
    }
  }
}

package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs;

import androidx.lifecycle.ViewModel;

public final class StandingsTabsViewModel_HiltModules {
  private StandingsTabsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes StandingsTabsViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(StandingsTabsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must equal the view model's fully qualified class name. Update it if the class is renamed
      // or moved.
      return "eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.StandingsTabsViewModel";
    }
  }
}

package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.playerStatistics;

import androidx.lifecycle.ViewModel;

/**
 * Holds the bind module and the key module for the player statistics view model.
 */
public final class PlayerStatisticsViewModel_HiltModules {
  private PlayerStatisticsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PlayerStatisticsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Equals the view model's fully qualified class name. Keep it in step if the class is renamed
     * or moved.
     */
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.playerStatistics.PlayerStatisticsViewModel";
    }
  }
}

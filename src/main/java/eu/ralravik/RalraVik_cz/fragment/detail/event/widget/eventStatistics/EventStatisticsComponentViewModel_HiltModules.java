package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics;

import androidx.lifecycle.ViewModel;

public final class EventStatisticsComponentViewModel_HiltModules {
  private EventStatisticsComponentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model under the ViewModel type so it can be looked up by key.
     */
    public abstract ViewModel binds(EventStatisticsComponentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This is EventStatisticsComponentViewModel's fully qualified name. Keep it in step if the
      // class is renamed or moved.
      return "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics.EventStatisticsComponentViewModel";
    }
  }
}

package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics;

import androidx.lifecycle.ViewModel;

public final class EventStatisticsViewModel_HiltModules {
  private EventStatisticsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EventStatisticsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This is EventStatisticsViewModel's fully qualified name. Keep it in step if the class is
      // renamed or moved.
      return "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics.EventStatisticsViewModel";
    }
  }
}

package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.matchHistory;

import androidx.lifecycle.ViewModel;

public final class EventSummaryMatchHistoryViewModel_HiltModules {
  private EventSummaryMatchHistoryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Lets this view model be bound wherever a plain ViewModel is expected.
     */
    public abstract ViewModel binds(EventSummaryMatchHistoryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Equals the fully qualified name of EventSummaryMatchHistoryViewModel; moving or renaming the
     * class leaves this string out of step.
     */
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.matchHistory.EventSummaryMatchHistoryViewModel";
    }
  }
}

package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.summaryResults;

import androidx.lifecycle.ViewModel;

public final class SummaryResultsViewModel_HiltModules {
  private SummaryResultsViewModel_HiltModules() {}

  public static abstract class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SummaryResultsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * A literal holding the fully qualified name of SummaryResultsViewModel. It does not follow a
     * rename or move of that class.
     */
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.summaryResults.SummaryResultsViewModel";
    }
  }
}

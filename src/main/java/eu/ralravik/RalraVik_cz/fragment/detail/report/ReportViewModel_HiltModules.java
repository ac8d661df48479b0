package eu.ralravik.RalraVik_cz.fragment.detail.report;

import androidx.lifecycle.ViewModel;

/**
 * Holds the bind module and the key module for the report view model.
 */
public final class ReportViewModel_HiltModules {
  private ReportViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReportViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Equals ReportViewModel's fully qualified name. Change it if the class moves.
     */
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.fragment.detail.report.ReportViewModel";
    }
  }
}

package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary;

import androidx.lifecycle.ViewModel;

public final class DuelDetailCommonViewModel_HiltModules {
  private DuelDetailCommonViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DuelDetailCommonViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This is DuelDetailCommonViewModel's fully qualified name. Keep it in step if the class is
      // renamed or moved.
      return "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.DuelDetailCommonViewModel";
    }
  }
}

package eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.summary;

import androidx.lifecycle.ViewModel;

public final class NoDuelSummaryViewModel_HiltModules {
  private NoDuelSummaryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NoDuelSummaryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the view model's fully qualified class name; keep it in step if the class is
     * renamed or moved.
     */
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.summary.NoDuelSummaryViewModel";
    }
  }
}

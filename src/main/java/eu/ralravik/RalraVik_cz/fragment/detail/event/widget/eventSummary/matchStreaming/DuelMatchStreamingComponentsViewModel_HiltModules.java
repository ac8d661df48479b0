package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.matchStreaming;

import androidx.lifecycle.ViewModel;

public final class DuelMatchStreamingComponentsViewModel_HiltModules {
  private DuelMatchStreamingComponentsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Lets this view model be bound wherever a plain ViewModel is expected.
     */
    public abstract ViewModel binds(DuelMatchStreamingComponentsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Equals the fully qualified name of DuelMatchStreamingComponentsViewModel; moving or
      // renaming the class leaves this string out of step.
      return "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.matchStreaming.DuelMatchStreamingComponentsViewModel";
    }
  }
}

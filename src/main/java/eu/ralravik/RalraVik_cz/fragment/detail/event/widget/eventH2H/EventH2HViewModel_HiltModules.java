package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventH2H;

import androidx.lifecycle.ViewModel;

public final class EventH2HViewModel_HiltModules {
  private EventH2HViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This method is abstract and is never called. It only exposes the view model under the
     * ViewModel type.
     */
    public abstract ViewModel binds(EventH2HViewModel viewmodel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the view model's fully qualified class name, so it must change if the class is
     * renamed or moved.
     */
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventH2H.EventH2HViewModel";
    }
  }
}

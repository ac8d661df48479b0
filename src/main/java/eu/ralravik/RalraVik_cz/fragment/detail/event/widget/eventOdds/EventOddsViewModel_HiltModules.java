package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds;

import androidx.lifecycle.ViewModel;

public final class EventOddsViewModel_HiltModules {
  private EventOddsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Equals EventOddsViewModel's fully qualified class name. Moving or renaming that class
      // leaves this key stale.
      return "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds.EventOddsViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EventOddsViewModel vm);
  }
}

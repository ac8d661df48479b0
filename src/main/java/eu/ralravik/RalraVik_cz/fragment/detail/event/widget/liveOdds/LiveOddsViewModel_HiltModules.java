package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveOdds;

import androidx.lifecycle.ViewModel;

public final class LiveOddsViewModel_HiltModules {
  private LiveOddsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LiveOddsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This key must spell the fully qualified name of LiveOddsViewModel exactly. Update it if
      // the class is renamed or moved.
      return "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveOdds.LiveOddsViewModel";
    }
  }
}

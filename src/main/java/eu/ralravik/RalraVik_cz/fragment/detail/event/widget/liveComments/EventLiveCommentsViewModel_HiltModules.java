package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveComments;

import androidx.lifecycle.ViewModel;

public final class EventLiveCommentsViewModel_HiltModules {
  private EventLiveCommentsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EventLiveCommentsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Fully qualified name of EventLiveCommentsViewModel; keep it matching if the class moves or
     * is renamed.
     */
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveComments.EventLiveCommentsViewModel";
    }
  }
}

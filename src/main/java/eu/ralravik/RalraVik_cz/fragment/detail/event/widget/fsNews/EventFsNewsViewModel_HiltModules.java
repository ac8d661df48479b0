package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fsNews;

import androidx.lifecycle.ViewModel;

public final class EventFsNewsViewModel_HiltModules {
  private EventFsNewsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EventFsNewsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Fully qualified name of EventFsNewsViewModel; keep it matching if the class moves or is
     * renamed.
     */
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fsNews.EventFsNewsViewModel";
    }
  }
}

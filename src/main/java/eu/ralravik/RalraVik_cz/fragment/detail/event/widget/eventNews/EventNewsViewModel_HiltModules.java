package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventNews;

import androidx.lifecycle.ViewModel;

public final class EventNewsViewModel_HiltModules {
  private EventNewsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Equals EventNewsViewModel's fully qualified class name. Moving or renaming that class
      // leaves this key stale.
      return "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventNews.EventNewsViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EventNewsViewModel vm);
  }
}

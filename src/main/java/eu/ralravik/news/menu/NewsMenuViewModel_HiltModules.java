package eu.ralravik.news.menu;

import androidx.lifecycle.ViewModel;

public final class NewsMenuViewModel_HiltModules {
  private NewsMenuViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NewsMenuViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // A literal copy of the view model's class name; it must change if the class is renamed or
      // moved.
      return "eu.ralravik.news.menu.NewsMenuViewModel";
    }
  }
}

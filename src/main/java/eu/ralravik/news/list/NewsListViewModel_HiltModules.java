package eu.ralravik.news.list;

import androidx.lifecycle.ViewModel;

public final class NewsListViewModel_HiltModules {
  private NewsListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NewsListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // A literal copy of the view model's class name; it must change if the class is renamed or
      // moved.
      return "eu.ralravik.news.list.NewsListViewModel";
    }
  }
}

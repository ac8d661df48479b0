package eu.ralravik.news.list;

import androidx.lifecycle.ViewModel;

public final class NewsListForMenuViewModel_HiltModules {
  private NewsListForMenuViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NewsListForMenuViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // A literal copy of the view model's class name; update it if the class is renamed or moved.
      return "eu.ralravik.news.list.NewsListForMenuViewModel";
    }
  }
}

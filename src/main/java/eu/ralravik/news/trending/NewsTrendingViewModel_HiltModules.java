package eu.ralravik.news.trending;

import androidx.lifecycle.ViewModel;

public final class NewsTrendingViewModel_HiltModules {
  private NewsTrendingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NewsTrendingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Equals the view model's fully qualified class name; keep it in step if the class is
      // renamed or moved.
      return "eu.ralravik.news.trending.NewsTrendingViewModel";
    }
  }
}

package eu.ralravik.news.articledetail;

import androidx.lifecycle.ViewModel;

public final class NewsArticleDetailViewModel_HiltModules {
  private NewsArticleDetailViewModel_HiltModules() {}

  public static abstract class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(NewsArticleDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The key is the view model's fully qualified class name. Keep it in step if the class is
     * renamed or moved.
     */
    public static String provide() {
      return "eu.ralravik.news.articledetail.NewsArticleDetailViewModel";
    }
  }
}

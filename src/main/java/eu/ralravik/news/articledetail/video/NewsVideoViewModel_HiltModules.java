package eu.ralravik.news.articledetail.video;

import androidx.lifecycle.ViewModel;

/**
 * Hilt modules for {@link NewsVideoViewModel}: the view model binding and its key.
 */
public final class NewsVideoViewModel_HiltModules {

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds NewsVideoViewModel under the common ViewModel type.
     */
    public abstract ViewModel binds(NewsVideoViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the view model's fully qualified class name; keep it in step if the class is
     * moved or renamed.
     */
    public static String provide() {
      return "eu.ralravik.news.articledetail.video.NewsVideoViewModel";
    }
  }

  private NewsVideoViewModel_HiltModules() {
  }
}

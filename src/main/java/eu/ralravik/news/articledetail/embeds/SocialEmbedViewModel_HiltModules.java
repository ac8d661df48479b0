package eu.ralravik.news.articledetail.embeds;

import androidx.lifecycle.ViewModel;

public final class SocialEmbedViewModel_HiltModules {
  private SocialEmbedViewModel_HiltModules() {}

  public static abstract class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SocialEmbedViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The key is the view model's fully qualified class name. Keep it in step if the class is
     * renamed or moved.
     */
    public static String provide() {
      return "eu.ralravik.news.articledetail.embeds.SocialEmbedViewModel";
    }
  }
}

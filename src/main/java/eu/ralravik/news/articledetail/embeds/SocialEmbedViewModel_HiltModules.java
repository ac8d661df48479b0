/*
 * Registers SocialEmbedViewModel with Hilt's view model lookup. BindsModule, installed in
 * ViewModelComponent, binds the view model into a map under its fully qualified class name.
 * KeyModule, installed in ActivityRetainedComponent, adds that same name to a key set. The two
 * literals must stay identical and match the class's real name.
 */
package eu.ralravik.news.articledetail.embeds;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SocialEmbedViewModel_HiltModules {
  private SocialEmbedViewModel_HiltModules() {}

  @Module @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {}

    /**
     * This key must equal the string returned by KeyModule.provide() below.
     */
    @Binds @IntoMap @StringKey("eu.ralravik.news.articledetail.embeds.SocialEmbedViewModel") @HiltViewModelMap
    public abstract ViewModel binds(SocialEmbedViewModel vm);
  }

  @Module @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides @IntoSet @HiltViewModelMap.KeySet
    public static String provide() {
      return "eu.ralravik.news.articledetail.embeds.SocialEmbedViewModel";
    }
  }
}

/*
 * Registers NewsVideoViewModel with Hilt through two modules that share one string key, the view
 * model's fully qualified class name. BindsModule, in ViewModelComponent, binds the view model
 * into the map, and KeyModule, in ActivityRetainedComponent, adds the same string to the key set.
 */
package eu.ralravik.news.articledetail.video;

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

/**
 * Hilt modules for {@link NewsVideoViewModel}: the view model binding and its key.
 */
public final class NewsVideoViewModel_HiltModules {

  @Module @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay equal to the string KeyModule.provide returns, or the map entry and
     * the key set stop naming the same view model.
     */
    @Binds @IntoMap @StringKey("eu.ralravik.news.articledetail.video.NewsVideoViewModel") @HiltViewModelMap
    public abstract ViewModel binds(NewsVideoViewModel vm);
  }

  @Module @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides @IntoSet @HiltViewModelMap.KeySet
    public static String provide() {
      return "eu.ralravik.news.articledetail.video.NewsVideoViewModel";
    }
  }

  private NewsVideoViewModel_HiltModules() {
  }
}

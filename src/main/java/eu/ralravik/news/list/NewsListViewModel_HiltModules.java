/*
 * Registers NewsListViewModel with Hilt's view-model lookup in two parts. BindsModule, in
 * ViewModelComponent, maps the class-name key to the view model. KeyModule, in
 * ActivityRetainedComponent, adds that same key string to the key set.
 */
package eu.ralravik.news.list;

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

public final class NewsListViewModel_HiltModules {
  private NewsListViewModel_HiltModules() {
  }

  @Module @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds @IntoMap @StringKey("eu.ralravik.news.list.NewsListViewModel") @HiltViewModelMap
    public abstract ViewModel binds(NewsListViewModel vm);
  }

  @Module @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides @IntoSet @HiltViewModelMap.KeySet
    public static String provide() {
      // This string and the StringKey on BindsModule have to stay identical so the key and the map
      // entry match.
      return "eu.ralravik.news.list.NewsListViewModel";
    }
  }
}

/*
 * Registers NewsListForMenuViewModel with Hilt's view-model lookup in two parts. BindsModule,
 * installed in ViewModelComponent, puts the view model into a map keyed by its fully qualified
 * class name. KeyModule, installed in ActivityRetainedComponent, adds that same name to the key
 * set.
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

public final class NewsListForMenuViewModel_HiltModules {
  private NewsListForMenuViewModel_HiltModules() {
  }

  @Module @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds @IntoMap @StringKey("eu.ralravik.news.list.NewsListForMenuViewModel") @HiltViewModelMap
    public abstract ViewModel binds(NewsListForMenuViewModel vm);
  }

  @Module @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides @IntoSet @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule exactly, or the key in the set and the map entry
      // no longer pair up.
      return "eu.ralravik.news.list.NewsListForMenuViewModel";
    }
  }
}

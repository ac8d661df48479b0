/*
 * Registers NewsTrendingViewModel with Hilt in two halves. BindsModule puts the view model into
 * the ViewModelComponent's view model map under its fully qualified class name. KeyModule adds
 * that same string to the activity-retained key set. Keep the two strings identical so the key set
 * and the map agree.
 */
package eu.ralravik.news.trending;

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

public final class NewsTrendingViewModel_HiltModules {
  /**
   * Private constructor keeps this holder from being instantiated; only its nested modules are
   * used.
   */
  private NewsTrendingViewModel_HiltModules() {
  }

  @Module @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as ViewModel, keyed by its class name, so it can be looked up
     * through the view model map.
     */
    @Binds @IntoMap @StringKey("eu.ralravik.news.trending.NewsTrendingViewModel") @HiltViewModelMap
    public abstract ViewModel binds(NewsTrendingViewModel vm);
  }

  @Module @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides @IntoSet @HiltViewModelMap.KeySet
    public static String provide() {
      return "eu.ralravik.news.trending.NewsTrendingViewModel";
    }
  }
}

/*
 * Registers FavoritesCountViewModel with Hilt's view model lookup through two modules that use the
 * same key, the view model's fully qualified class name. BindsModule puts the instance into the
 * HiltViewModelMap inside ViewModelComponent. KeyModule adds the key to the key set in
 * ActivityRetainedComponent. The two strings must stay identical for the lookup to find the
 * binding.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs;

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

public final class FavoritesCountViewModel_HiltModules {
  private FavoritesCountViewModel_HiltModules() {
  }

  @Module @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds @IntoMap @StringKey("eu.ralravik.RalraVik_cz.mvp.mainTabs.FavoritesCountViewModel") @HiltViewModelMap
    public abstract ViewModel binds(FavoritesCountViewModel vm);
  }

  @Module @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides @IntoSet @HiltViewModelMap.KeySet
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.mvp.mainTabs.FavoritesCountViewModel";
    }
  }
}

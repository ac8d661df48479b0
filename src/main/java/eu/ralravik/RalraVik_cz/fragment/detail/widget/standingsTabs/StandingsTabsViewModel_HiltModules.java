/*
 * Registers StandingsTabsViewModel with Hilt's view model lookup under its fully qualified class
 * name. BindsModule puts the instance into a ViewModel map in ViewModelComponent. KeyModule adds
 * the same name to a key set in ActivityRetainedComponent. Both strings must stay identical for
 * the lookup to find the binding.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs;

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

public final class StandingsTabsViewModel_HiltModules {
  /**
   * Only a holder for the two modules and never instantiated.
   */
  private StandingsTabsViewModel_HiltModules() {
  }

  @Module @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the class-name string. A second binding with the same key in this map would make
     * the Dagger graph fail to build.
     */
    @Binds @IntoMap @StringKey("eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.StandingsTabsViewModel") @HiltViewModelMap
    public abstract ViewModel binds(StandingsTabsViewModel vm);
  }

  @Module @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides @IntoSet @HiltViewModelMap.KeySet
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.StandingsTabsViewModel";
    }
  }
}

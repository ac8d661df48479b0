/*
 * Registers PlayerStatisticsViewModel for Hilt's view model lookup in two halves that share one
 * string key. BindsModule puts the view model into a map keyed by its full class name inside
 * ViewModelComponent. KeyModule adds the same name to a key set in ActivityRetainedComponent.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.playerStatistics;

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

public final class PlayerStatisticsViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two nested modules.
   */
  private PlayerStatisticsViewModel_HiltModules() {
  }

  @Module @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey and the string KeyModule returns must stay identical, and both must be the
     * view model's full class name, or the map entry and the key set no longer line up.
     */
    @Binds @IntoMap @StringKey("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.playerStatistics.PlayerStatisticsViewModel") @HiltViewModelMap
    public abstract ViewModel binds(PlayerStatisticsViewModel vm);
  }

  @Module @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one element to the key set. A duplicate key from another module would collapse
     * into this one set entry.
     */
    @Provides @IntoSet @HiltViewModelMap.KeySet
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.playerStatistics.PlayerStatisticsViewModel";
    }
  }
}

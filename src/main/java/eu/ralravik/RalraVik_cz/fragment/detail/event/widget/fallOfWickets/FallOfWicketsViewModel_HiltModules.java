/*
 * Registers FallOfWicketsViewModel with Hilt's view model lookup. BindsModule, in the
 * ViewModelComponent, maps the view model into the HiltViewModelMap. KeyModule, in the
 * ActivityRetainedComponent, adds the same key to the key set. The key is the fully qualified
 * class name and must be identical in both places.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fallOfWickets;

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

public final class FallOfWicketsViewModel_HiltModules {
  private FallOfWicketsViewModel_HiltModules() {}

  @Module @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {}

    /**
     * Abstract binding with no body, so the bound instance comes from whatever supplies
     * FallOfWicketsViewModel in the graph.
     */
    @Binds @IntoMap @StringKey("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fallOfWickets.FallOfWicketsViewModel") @HiltViewModelMap
    public abstract ViewModel binds(FallOfWicketsViewModel vm);
  }

  @Module @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides @IntoSet @HiltViewModelMap.KeySet
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fallOfWickets.FallOfWicketsViewModel";
    }
  }
}

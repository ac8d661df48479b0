/*
 * Registers HighlightsViewModel with Hilt's view model lookup through two Dagger modules that use
 * the same fully qualified class name as key. BindsModule, installed in the ViewModelComponent,
 * puts the instance into the view model map under that key, while KeyModule, installed in the
 * ActivityRetainedComponent, adds the same key to the key set. The two strings must stay identical
 * for the lookup to find the view model.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.highlight;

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

public final class HighlightsViewModel_HiltModules {
  /**
   * Private constructor prevents instantiating the holder class.
   */
  private HighlightsViewModel_HiltModules() {
  }

  @Module @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the view model instance under its class name key in the Hilt view model map.
     */
    @Binds @IntoMap @StringKey("eu.ralravik.RalraVik_cz.view.event.detail.highlight.HighlightsViewModel") @HiltViewModelMap
    public abstract ViewModel binds(HighlightsViewModel vm);
  }

  @Module @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the key to the set Hilt uses to know which view models are available.
     */
    @Provides @IntoSet @HiltViewModelMap.KeySet
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.view.event.detail.highlight.HighlightsViewModel";
    }
  }
}

/*
 * Registers DrawViewModel with Hilt's view model lookup under its fully qualified class name.
 * BindsModule adds the instance to a ViewModel map in ViewModelComponent. KeyModule adds the same
 * name to a key set in ActivityRetainedComponent. Both strings must stay identical for the lookup
 * to succeed.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.draw;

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

public final class DrawViewModel_HiltModules {
  /**
   * Only a holder for the two modules and never instantiated.
   */
  private DrawViewModel_HiltModules() {
  }

  @Module @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the class-name string. A duplicate key in this map would make the Dagger graph
     * fail to build.
     */
    @Binds @IntoMap @StringKey("eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.draw.DrawViewModel") @HiltViewModelMap
    public abstract ViewModel binds(DrawViewModel vm);
  }

  @Module @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides @IntoSet @HiltViewModelMap.KeySet
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.draw.DrawViewModel";
    }
  }
}

/*
 * Registers NoDuelMatchStreamingComponentsViewModel by its fully qualified class name. BindsModule
 * adds the instance to a string-keyed ViewModel map in the view model component, while KeyModule
 * contributes the same name to a key set in the activity-retained component.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.matchStreaming;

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

public final class NoDuelMatchStreamingComponentsViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated; only its nested
   * modules are used.
   */
  private NoDuelMatchStreamingComponentsViewModel_HiltModules() {
  }

  @Module @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds @IntoMap @StringKey("eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.matchStreaming.NoDuelMatchStreamingComponentsViewModel") @HiltViewModelMap
    public abstract ViewModel binds(NoDuelMatchStreamingComponentsViewModel vm);
  }

  @Module @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides @IntoSet @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to equal the StringKey on BindsModule.binds exactly, or the key set and the map no
      // longer refer to the same view model.
      return "eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.matchStreaming.NoDuelMatchStreamingComponentsViewModel";
    }
  }
}

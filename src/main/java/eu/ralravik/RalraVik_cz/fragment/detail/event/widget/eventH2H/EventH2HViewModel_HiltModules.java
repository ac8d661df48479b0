/*
 * Registers EventH2HViewModel with Hilt's ViewModel lookup in two halves. One module binds the
 * class into a string-keyed map of ViewModels, and the other adds the same string to a key set.
 * The private constructors keep the holder and both modules from being instantiated.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventH2H;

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

public final class EventH2HViewModel_HiltModules {
  private EventH2HViewModel_HiltModules() {
  }

  @Module @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string returned by KeyModule.provide character for character, so
     * that a name found in the key set also finds this binding in the map.
     */
    @Binds @IntoMap @StringKey("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventH2H.EventH2HViewModel") @HiltViewModelMap
    public abstract ViewModel binds(EventH2HViewModel viewmodel);
  }

  @Module @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Installed in ActivityRetainedComponent while the map binding lives in ViewModelComponent, so
     * the key set is reached from a different component than the map.
     */
    @Provides @IntoSet @HiltViewModelMap.KeySet
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventH2H.EventH2HViewModel";
    }
  }
}

/*
 * Registers EventLineupsViewModel with Hilt's ViewModel lookup. BindsModule puts the class into a
 * map keyed by a string, and KeyModule contributes the same string to a key set. Private
 * constructors keep the outer class and the modules from being instantiated.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups;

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

public final class EventLineupsViewModel_HiltModules {
  private EventLineupsViewModel_HiltModules() {
  }

  @Module @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key has to be identical to the string in KeyModule.provide; a mismatch leaves the key
     * set naming a ViewModel that the map cannot supply.
     */
    @Binds @IntoMap @StringKey("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.EventLineupsViewModel") @HiltViewModelMap
    public abstract ViewModel binds(EventLineupsViewModel viewmodel);
  }

  @Module @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Lives in ActivityRetainedComponent, a different component from the ViewModelComponent that
     * holds the map binding, so the key set can be read without that map.
     */
    @Provides @IntoSet @HiltViewModelMap.KeySet
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.EventLineupsViewModel";
    }
  }
}

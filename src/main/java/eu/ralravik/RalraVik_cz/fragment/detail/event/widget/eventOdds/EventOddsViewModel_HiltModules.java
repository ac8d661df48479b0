/*
 * Registers EventOddsViewModel with Hilt's view-model lookup through two modules whose string keys
 * must match exactly. KeyModule adds the class name to the key set in the activity-retained
 * component. BindsModule maps that same name to the view model in the view-model component.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds;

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

public final class EventOddsViewModel_HiltModules {
  private EventOddsViewModel_HiltModules() {
  }

  @Module @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides @IntoSet @HiltViewModelMap.KeySet
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds.EventOddsViewModel";
    }
  }

  @Module @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal the string from KeyModule.provide. Dagger fails the build if two entries
     * in one map multibinding share a key.
     */
    @Binds @IntoMap @StringKey("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds.EventOddsViewModel") @HiltViewModelMap
    public abstract ViewModel binds(EventOddsViewModel vm);
  }
}

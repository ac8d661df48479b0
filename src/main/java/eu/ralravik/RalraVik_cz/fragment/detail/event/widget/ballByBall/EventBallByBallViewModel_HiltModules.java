/*
 * Registers EventBallByBallViewModel with Hilt. BindsModule, installed in the view-model
 * component, adds the view model to a ViewModel map under its fully qualified class name.
 * KeyModule, installed in the activity-retained component, adds the same name to the key set.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ballByBall;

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

public final class EventBallByBallViewModel_HiltModules {
  private EventBallByBallViewModel_HiltModules() {
  }

  @Module @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds @IntoMap @StringKey("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ballByBall.EventBallByBallViewModel") @HiltViewModelMap
    public abstract ViewModel binds(EventBallByBallViewModel vm);
  }

  @Module @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This literal must stay identical to the map key above and to the class's real name, or the
     * key set and the map will no longer name the same entry.
     */
    @Provides @IntoSet @HiltViewModelMap.KeySet
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ballByBall.EventBallByBallViewModel";
    }
  }
}

/*
 * Registers TopScorersViewModel with Hilt's view model support through two modules. BindsModule,
 * installed in the ViewModelComponent, puts the view model into a map keyed by the class's fully
 * qualified name. KeyModule, installed in the ActivityRetainedComponent, adds that same name to a
 * key set. Both use the same string literal, so a change to one must be made to the other as well.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.topscorers;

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

public final class TopScorersViewModel_HiltModules {
  private TopScorersViewModel_HiltModules() {
  }

  @Module @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds @IntoMap @StringKey("eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.topscorers.TopScorersViewModel") @HiltViewModelMap
    public abstract ViewModel binds(TopScorersViewModel vm);
  }

  @Module @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides @IntoSet @HiltViewModelMap.KeySet
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.topscorers.TopScorersViewModel";
    }
  }
}

/*
 * Registers UserDataSyncViewModel with Hilt's ViewModel lookup through two nested Dagger modules.
 * One binds the view model into a string-keyed ViewModel map in the ViewModel component. The other
 * adds the same string to a key set in the activity-retained component. The two strings are
 * written separately and must stay identical, including after any rename or package move.
 */
package eu.ralravik.RalraVik_cz;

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

public final class UserDataSyncViewModel_HiltModules {
  private UserDataSyncViewModel_HiltModules() {
  }

  @Module @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds @IntoMap @StringKey("eu.ralravik.RalraVik_cz.UserDataSyncViewModel") @HiltViewModelMap
    public abstract ViewModel binds(UserDataSyncViewModel vm);
  }

  @Module @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides @IntoSet @HiltViewModelMap.KeySet
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.UserDataSyncViewModel";
    }
  }
}

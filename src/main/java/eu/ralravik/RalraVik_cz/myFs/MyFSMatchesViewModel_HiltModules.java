/*
 * Registers MyFSMatchesViewModel with Hilt's view model lookup in two halves. BindsModule,
 * installed in the ViewModelComponent, puts the view model into the HiltViewModelMap under its
 * fully qualified class name. KeyModule, installed in the ActivityRetainedComponent, adds that
 * same string to the HiltViewModelMap key set.
 */
package eu.ralravik.RalraVik_cz.myFs;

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

public final class MyFSMatchesViewModel_HiltModules {
  private MyFSMatchesViewModel_HiltModules() {
  }

  @Module @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string KeyModule.provide returns, since both name the
     * same view model.
     */
    @Binds @IntoMap @StringKey("eu.ralravik.RalraVik_cz.myFs.MyFSMatchesViewModel") @HiltViewModelMap
    public abstract ViewModel binds(MyFSMatchesViewModel vm);
  }

  @Module @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides @IntoSet @HiltViewModelMap.KeySet
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.myFs.MyFSMatchesViewModel";
    }
  }
}

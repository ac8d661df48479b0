/*
 * Registers LoginLandingViewModel with Hilt under its fully qualified class name. One module binds
 * the view model into the string-keyed view model map, and another adds the same name to the set
 * of known keys.
 */
package eu.ralravik.login.landingScreen;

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

public final class LoginLandingViewModel_HiltModules {
  private LoginLandingViewModel_HiltModules() {
  }

  @Module @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey and the string returned by KeyModule.provide are the same text. A rename or
     * move of the class must change both.
     */
    @Binds @IntoMap @StringKey("eu.ralravik.login.landingScreen.LoginLandingViewModel") @HiltViewModelMap
    public abstract ViewModel binds(LoginLandingViewModel viewModel);
  }

  @Module @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides @IntoSet @HiltViewModelMap.KeySet
    public static String provide() {
      return "eu.ralravik.login.landingScreen.LoginLandingViewModel";
    }
  }
}

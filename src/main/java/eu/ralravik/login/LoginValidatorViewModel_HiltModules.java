/*
 * Registers LoginValidatorViewModel with Hilt in two parts. BindsModule, in ViewModelComponent,
 * puts the view model into the ViewModel map under its qualified class name. KeyModule, in
 * ActivityRetainedComponent, adds that same name to the key set. The two strings are kept equal so
 * that the key-set entry matches the map key.
 */
package eu.ralravik.login;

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

public final class LoginValidatorViewModel_HiltModules {
  private LoginValidatorViewModel_HiltModules() {}

  @Module @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds @IntoMap @StringKey("eu.ralravik.login.LoginValidatorViewModel") @HiltViewModelMap
    public abstract ViewModel binds(LoginValidatorViewModel vm);
  }

  @Module @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides @IntoSet @HiltViewModelMap.KeySet
    public static String provide() {
      return "eu.ralravik.login.LoginValidatorViewModel";
    }
  }
}

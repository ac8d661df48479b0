/*
 * Registers TermsOfUseViewModel with Hilt's view model lookup. BindsModule maps the class name to
 * the view model in the ViewModelComponent, and KeyModule adds the same name to the set of known
 * keys in the ActivityRetainedComponent. The two strings must match exactly for the lookup to find
 * the view model.
 */
package eu.ralravik.RalraVik_cz.view;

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

public final class TermsOfUseViewModel_HiltModules {
  private TermsOfUseViewModel_HiltModules() {
  }

  @Module @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds @IntoMap @StringKey("eu.ralravik.RalraVik_cz.view.TermsOfUseViewModel") @HiltViewModelMap
    public abstract ViewModel binds(TermsOfUseViewModel vm);
  }

  @Module @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides @IntoSet @HiltViewModelMap.KeySet
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.view.TermsOfUseViewModel";
    }
  }
}

/*
 * Registers PreMatchOddsViewModel for Hilt's view model lookup through two modules that must agree
 * on one string key. BindsModule maps the class name to the view model in ViewModelComponent.
 * KeyModule adds the same name to the key set in ActivityRetainedComponent.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.preMatchOdds;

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

public final class PreMatchOddsViewModel_HiltModules {
  /**
   * Private constructor: the outer class exists only to group BindsModule and KeyModule.
   */
  private PreMatchOddsViewModel_HiltModules() {
  }

  @Module @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string returned by KeyModule.provide, and both must be the full
     * class name of PreMatchOddsViewModel.
     */
    @Binds @IntoMap @StringKey("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.preMatchOdds.PreMatchOddsViewModel") @HiltViewModelMap
    public abstract ViewModel binds(PreMatchOddsViewModel vm);
  }

  @Module @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds one element to the shared key set. The set holds each name once, however many times it
     * is contributed.
     */
    @Provides @IntoSet @HiltViewModelMap.KeySet
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.preMatchOdds.PreMatchOddsViewModel";
    }
  }
}

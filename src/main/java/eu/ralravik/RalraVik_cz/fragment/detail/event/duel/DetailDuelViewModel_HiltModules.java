/*
 * Links DetailDuelViewModel into view model lookup through two modules that must agree on one
 * string: BindsModule maps the class name to the instance in the view model component, and
 * KeyModule contributes the same name to the key set in the activity-retained component.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.duel;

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

public final class DetailDuelViewModel_HiltModules {
  private DetailDuelViewModel_HiltModules() {
  }

  @Module @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds @IntoMap @StringKey("eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DetailDuelViewModel") @HiltViewModelMap
    public abstract ViewModel binds(DetailDuelViewModel vm);
  }

  @Module @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides @IntoSet @HiltViewModelMap.KeySet
    public static String provide() {
      // The char 'e' joined to the String yields a String equal to the StringKey above, because
      // concatenation turns the char into text.
      return 'e' + "u.ralravik.RalraVik_cz.fragment.detail.event.duel.DetailDuelViewModel";
    }
  }
}

/*
 * Registers DetailNoDuelViewModel under its fully qualified class name in two places. BindsModule
 * puts the instance into a string-keyed ViewModel map in the view model component, and KeyModule
 * adds the same name to a key set in the activity-retained component.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel;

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

public final class DetailNoDuelViewModel_HiltModules {
  private DetailNoDuelViewModel_HiltModules() {
  }

  @Module @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds @IntoMap @StringKey("eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.DetailNoDuelViewModel") @HiltViewModelMap
    public abstract ViewModel binds(DetailNoDuelViewModel vm);
  }

  @Module @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides @IntoSet @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds character for character, or the key set and
      // the map disagree about this view model.
      return "eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.DetailNoDuelViewModel";
    }
  }
}

/*
 * Registers SearchViewModel with Hilt's view model lookup through two modules, both keyed by the
 * class's fully qualified name.
 */
package eu.ralravik.RalraVik_cz.view.search;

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

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @Module @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds SearchViewModel into the view model map under its name string, which must equal the
     * string KeyModule adds to the key set.
     */
    @Binds @IntoMap @StringKey("eu.ralravik.RalraVik_cz.view.search.SearchViewModel") @HiltViewModelMap
    public abstract ViewModel binds(SearchViewModel vm);
  }

  @Module @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same name to the key set held by the activity-retained component.
     */
    @Provides @IntoSet @HiltViewModelMap.KeySet
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.view.search.SearchViewModel";
    }
  }
}

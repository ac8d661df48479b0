/*
 * Registers MatchHighlightsViewModel with Hilt's view-model lookup in two halves. BindsModule
 * binds the view model into a map keyed by its class name inside the ViewModelComponent, and
 * KeyModule contributes the same name to a key set in the ActivityRetainedComponent.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHighlights;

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

public final class MatchHighlightsViewModel_HiltModules {
  private MatchHighlightsViewModel_HiltModules() {
  }

  @Module @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string returned by KeyModule.provide exactly, since lookups pass
     * through the key set by that name.
     */
    @Binds @IntoMap @StringKey("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHighlights.MatchHighlightsViewModel") @HiltViewModelMap
    public abstract ViewModel binds(MatchHighlightsViewModel vm);
  }

  @Module @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides @IntoSet @HiltViewModelMap.KeySet
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHighlights.MatchHighlightsViewModel";
    }
  }
}

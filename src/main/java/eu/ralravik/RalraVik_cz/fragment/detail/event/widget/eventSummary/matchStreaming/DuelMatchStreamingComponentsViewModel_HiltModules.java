/*
 * Registers DuelMatchStreamingComponentsViewModel for Hilt injection. BindsModule, installed in
 * ViewModelComponent, binds the view model into the string-keyed ViewModel map, while KeyModule,
 * installed in ActivityRetainedComponent, adds the same name to the key set; the two strings have
 * to stay identical.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.matchStreaming;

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

public final class DuelMatchStreamingComponentsViewModel_HiltModules {
  private DuelMatchStreamingComponentsViewModel_HiltModules() {
  }

  @Module @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the class's fully qualified name, so moving or renaming the class must change
     * this string and KeyModule.provide together.
     */
    @Binds @IntoMap @StringKey("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.matchStreaming.DuelMatchStreamingComponentsViewModel") @HiltViewModelMap
    public abstract ViewModel binds(DuelMatchStreamingComponentsViewModel vm);
  }

  @Module @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides @IntoSet @HiltViewModelMap.KeySet
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.matchStreaming.DuelMatchStreamingComponentsViewModel";
    }
  }
}

/*
 * Registers EventStatisticsComponentViewModel with Hilt in two parts. BindsModule puts the view
 * model into the view-model map under its fully qualified class name. KeyModule adds that same
 * name to the key set in the activity-retained component.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics;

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

public final class EventStatisticsComponentViewModel_HiltModules {
  private EventStatisticsComponentViewModel_HiltModules() {
  }

  @Module @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string must match the one returned by KeyModule.provide character for character;
     * renaming or moving the class means changing both literals.
     */
    @Binds @IntoMap @StringKey("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics.EventStatisticsComponentViewModel") @HiltViewModelMap
    public abstract ViewModel binds(EventStatisticsComponentViewModel vm);
  }

  @Module @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides @IntoSet @HiltViewModelMap.KeySet
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics.EventStatisticsComponentViewModel";
    }
  }
}

/*
 * Registers SummaryResultsViewModel with Hilt's view model lookup using one fully qualified class
 * name string. BindsModule, installed in the ViewModelComponent, puts the view model into the
 * HiltViewModelMap under that key. KeyModule, installed in the ActivityRetainedComponent, adds the
 * same string to the key set. Both strings must match exactly, so moving or renaming the class
 * means updating both.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.summaryResults;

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

public final class SummaryResultsViewModel_HiltModules {
  private SummaryResultsViewModel_HiltModules() {}

  @Module @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {}

    /**
     * Abstract because the binding is only declared. The instance comes from whatever supplies
     * SummaryResultsViewModel in the graph.
     */
    @Binds @IntoMap @StringKey("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.summaryResults.SummaryResultsViewModel") @HiltViewModelMap
    public abstract ViewModel binds(SummaryResultsViewModel vm);
  }

  @Module @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides @IntoSet @HiltViewModelMap.KeySet
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.summaryResults.SummaryResultsViewModel";
    }
  }
}

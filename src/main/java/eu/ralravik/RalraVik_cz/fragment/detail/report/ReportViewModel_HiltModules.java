/*
 * Registers ReportViewModel for Hilt's view model lookup through two modules sharing one key.
 * BindsModule maps the class name to the view model in ViewModelComponent. KeyModule adds the same
 * name to the key set in ActivityRetainedComponent.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.report;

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

public final class ReportViewModel_HiltModules {
  private ReportViewModel_HiltModules() {
  }

  @Module @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string KeyModule.provide returns, and both must be ReportViewModel's
     * full class name.
     */
    @Binds @IntoMap @StringKey("eu.ralravik.RalraVik_cz.fragment.detail.report.ReportViewModel") @HiltViewModelMap
    public abstract ViewModel binds(ReportViewModel vm);
  }

  @Module @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes this view model's name to the key set that the map entry above is matched
     * against.
     */
    @Provides @IntoSet @HiltViewModelMap.KeySet
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.fragment.detail.report.ReportViewModel";
    }
  }
}

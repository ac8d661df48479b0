/*
 * Registers EventReportViewModel with Hilt. BindsModule adds it to the view-model component's map
 * under its fully qualified class name, and KeyModule adds that same name to a key set in the
 * activity-retained component.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventReport;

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

public final class EventReportViewModel_HiltModules {

    @Module @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * This key must equal the string from KeyModule.provide exactly, or the key set and the
         * map will name different entries.
         */
        @Binds @IntoMap @StringKey("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventReport.EventReportViewModel") @HiltViewModelMap
        public abstract ViewModel binds(EventReportViewModel eventReportViewModel);
    }

    private EventReportViewModel_HiltModules() {
    }

    @Module @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        /**
         * Static, so Dagger can call it without creating the module, whose constructor is private.
         */
        @Provides @IntoSet @HiltViewModelMap.KeySet
        public static String provide() {
            return "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventReport.EventReportViewModel";
        }

        private KeyModule() {
        }
    }
}

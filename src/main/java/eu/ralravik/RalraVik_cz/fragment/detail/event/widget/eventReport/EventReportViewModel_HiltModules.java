package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventReport;

import androidx.lifecycle.ViewModel;

public final class EventReportViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Binds the view model into the view model map under the KeyModule key.
         */
        public abstract ViewModel binds(EventReportViewModel eventReportViewModel);
    }

    private EventReportViewModel_HiltModules() {
    }

    public static final class KeyModule {
        /**
         * This must equal the view model's fully qualified class name; keep it in step with any
         * rename.
         */
        public static String provide() {
            return "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventReport.EventReportViewModel";
        }

        private KeyModule() {
        }
    }
}

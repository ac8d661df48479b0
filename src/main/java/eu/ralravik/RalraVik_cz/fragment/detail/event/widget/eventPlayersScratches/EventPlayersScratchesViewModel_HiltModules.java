package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayersScratches;

import androidx.lifecycle.ViewModel;

public final class EventPlayersScratchesViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Binds the view model into the view model map under the key supplied by KeyModule.
         */
        public abstract ViewModel binds(EventPlayersScratchesViewModel eventPlayersScratchesViewModel);
    }

    private EventPlayersScratchesViewModel_HiltModules() {
    }

    public static final class KeyModule {
        /**
         * This key must stay equal to the view model's fully qualified class name. Moving or
         * renaming the class needs this string changed too.
         */
        public static String provide() {
            return "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayersScratches.EventPlayersScratchesViewModel";
        }

        private KeyModule() {
        }
    }
}

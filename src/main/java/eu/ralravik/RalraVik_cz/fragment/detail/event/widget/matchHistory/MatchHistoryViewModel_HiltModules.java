package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHistory;

import androidx.lifecycle.ViewModel;

public final class MatchHistoryViewModel_HiltModules {

    private MatchHistoryViewModel_HiltModules() {
    }

    /**
     * Binds the view model into the ViewModel map under the key from KeyModule.
     */
    public static abstract class BindsModule {

        private BindsModule() {
        }

        public abstract ViewModel binds(MatchHistoryViewModel vm);
    }

    public static final class KeyModule {

        private KeyModule() {
        }

        public static String provide() {
            // The key must equal the class's fully qualified name. Moving or renaming the class
            // requires changing this string.
            return "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHistory.MatchHistoryViewModel";
        }
    }
}

package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchInformation;

import androidx.lifecycle.ViewModel;

public final class MatchInformationComponentsViewModel_HiltModules {

    private MatchInformationComponentsViewModel_HiltModules() {
    }

    /**
     * Puts MatchInformationComponentsViewModel into the ViewModel map. The entry is keyed by
     * KeyModule's string.
     */
    public static abstract class BindsModule {

        private BindsModule() {
        }

        public abstract ViewModel binds(MatchInformationComponentsViewModel vm);
    }

    public static final class KeyModule {

        private KeyModule() {
        }

        public static String provide() {
            // Must match the class's fully qualified name. Renaming or moving the class means
            // updating this key.
            return "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchInformation.MatchInformationComponentsViewModel";
        }
    }
}

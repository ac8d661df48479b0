package eu.ralravik.RalraVik_cz.migration;

import androidx.lifecycle.ViewModel;

public final class MigrationViewModel_HiltModules {
    private MigrationViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(MigrationViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Must equal the fully qualified name of MigrationViewModel. Moving or renaming the class
         * needs this literal changed to match.
         */
        public static String provide() {
            return "eu.ralravik.RalraVik_cz.migration.MigrationViewModel";
        }
    }
}

/*
 * Registers MigrationViewModel with Hilt in two halves. BindsModule puts the view model into a
 * string-keyed map in the view-model component. KeyModule adds the same string to a key set in the
 * activity-retained component. The two strings must match exactly, or the key set will not line up
 * with the map entry.
 */
package eu.ralravik.RalraVik_cz.migration;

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

public final class MigrationViewModel_HiltModules {
    private MigrationViewModel_HiltModules() {
    }

    @Module @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * The map key is the view model's fully qualified class name, repeated as the KeyModule
         * value below.
         */
        @Binds @IntoMap @StringKey("eu.ralravik.RalraVik_cz.migration.MigrationViewModel") @HiltViewModelMap
        public abstract ViewModel binds(MigrationViewModel vm);
    }

    @Module @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides @IntoSet @HiltViewModelMap.KeySet
        public static String provide() {
            return "eu.ralravik.RalraVik_cz.migration.MigrationViewModel";
        }
    }
}

/*
 * Registers EventPlayersScratchesViewModel with Hilt in two places. BindsModule puts the view
 * model into the view-model component's map under its fully qualified class name, and KeyModule
 * adds that same name to a key set in the activity-retained component.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayersScratches;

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

public final class EventPlayersScratchesViewModel_HiltModules {

    @Module @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * This map key must match the string returned by KeyModule.provide exactly; if the two
         * drift apart, the key set and the map name different entries.
         */
        @Binds @IntoMap @StringKey("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayersScratches.EventPlayersScratchesViewModel") @HiltViewModelMap
        public abstract ViewModel binds(EventPlayersScratchesViewModel eventPlayersScratchesViewModel);
    }

    private EventPlayersScratchesViewModel_HiltModules() {
    }

    @Module @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        /**
         * provide is static and binds is abstract, so no module instance is ever needed, which is
         * why the constructors are private.
         */
        @Provides @IntoSet @HiltViewModelMap.KeySet
        public static String provide() {
            return "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayersScratches.EventPlayersScratchesViewModel";
        }

        private KeyModule() {
        }
    }
}

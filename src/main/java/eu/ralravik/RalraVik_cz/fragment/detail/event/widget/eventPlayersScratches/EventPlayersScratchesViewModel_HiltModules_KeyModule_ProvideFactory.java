/*
 * Exposes KeyModule.provide as a Dagger Factory<String>. create returns one shared instance from a
 * nested holder class, and get returns the key string after a null check.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayersScratches;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventPlayersScratchesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    private static final class InstanceHolder {
        private static final EventPlayersScratchesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventPlayersScratchesViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static EventPlayersScratchesViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // checkNotNullFromProvides throws if the provides method returns null; here that method
        // returns a constant literal.
        return Preconditions.checkNotNullFromProvides(EventPlayersScratchesViewModel_HiltModules.KeyModule.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}

package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayersScratches;

import nh.b_2;

import xi.a_2;

public final class EventPlayersScratchesViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {

    /**
     * The holder creates the single factory only when create() is first called. Class loading
     * makes that creation thread-safe.
     */
    private static final class InstanceHolder {
        private static final EventPlayersScratchesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventPlayersScratchesViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static EventPlayersScratchesViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Holds no state, so get() and provide() always yield the same key.
     */
    public static String provide() {
        return b_2.c(EventPlayersScratchesViewModel_HiltModules.KeyModule.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}

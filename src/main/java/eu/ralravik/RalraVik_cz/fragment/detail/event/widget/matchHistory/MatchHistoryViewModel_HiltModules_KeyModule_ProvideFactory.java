/*
 * Wraps KeyModule.provide() as a Factory of the view model key string. A single shared instance is
 * returned from create().
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public String get() {
        return provide();
    }

    /**
     * The holder class creates the instance the first time create() runs, and every call returns
     * that same object.
     */
    public static MatchHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Fails if the module method returns null; otherwise the key string passes through
        // unchanged.
        return Preconditions.checkNotNullFromProvides(MatchHistoryViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        static final MatchHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}

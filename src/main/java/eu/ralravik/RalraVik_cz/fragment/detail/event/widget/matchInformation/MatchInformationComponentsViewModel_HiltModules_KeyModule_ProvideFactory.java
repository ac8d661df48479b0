/*
 * Exposes KeyModule.provide() as a Factory of the view model's key string. The key is checked for
 * null and handed back unchanged, and one shared factory instance serves every create() call.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchInformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchInformationComponentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public String get() {
        return provide();
    }

    /**
     * The instance lives in a nested holder class, so it is built on first use of create() and
     * then shared.
     */
    public static MatchInformationComponentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Throws if the module method returns null; otherwise it returns the same string the
        // module gave.
        return Preconditions.checkNotNullFromProvides(MatchInformationComponentsViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        static final MatchInformationComponentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchInformationComponentsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}

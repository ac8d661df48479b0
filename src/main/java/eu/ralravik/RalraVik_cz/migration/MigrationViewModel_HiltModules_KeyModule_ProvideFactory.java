/*
 * Serves the string from KeyModule.provide as a Dagger binding, using one shared factory because
 * it holds no state.
 */
package eu.ralravik.RalraVik_cz.migration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MigrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static MigrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // checkNotNullFromProvides throws if provide returns null, so a null key never enters the
        // key set.
        return Preconditions.checkNotNullFromProvides(MigrationViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final MigrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MigrationViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}

/*
 * Supplies MigrationOnBackPressedModifier, whose constructor takes no arguments, so no providers
 * are stored and one shared factory serves all callers.
 */
package eu.ralravik.RalraVik_cz.migration;

import dagger.internal.Factory;

public final class MigrationOnBackPressedModifier_Factory implements Factory<MigrationOnBackPressedModifier> {
    @Override
    public MigrationOnBackPressedModifier get() {
        return newInstance();
    }

    public static MigrationOnBackPressedModifier_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MigrationOnBackPressedModifier newInstance() {
        return new MigrationOnBackPressedModifier();
    }

    /**
     * The holder creates the single factory only when create first touches it. JVM class
     * initialization runs that creation once, even with concurrent callers.
     */
    private static final class InstanceHolder {
        private static final MigrationOnBackPressedModifier_Factory INSTANCE = new MigrationOnBackPressedModifier_Factory();
    }
}

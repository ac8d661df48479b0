package eu.ralravik.RalraVik_cz.migration;

import nh.b_2;

import xi.a_2;

public final class MigrationViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
    @Override
    public String get() {
        return provide();
    }

    public static MigrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Always the same factory instance, created once by the holder on first use.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // The key comes from KeyModule.provide(), so both places yield the same string.
        return b_2.c(MigrationViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final MigrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MigrationViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}

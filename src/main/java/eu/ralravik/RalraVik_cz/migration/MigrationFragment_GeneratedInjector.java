/*
 * Declares the hook through which Dagger injects a MigrationFragment's fields.
 */
package eu.ralravik.RalraVik_cz.migration;

public interface MigrationFragment_GeneratedInjector {
    void injectMigrationFragment(MigrationFragment migrationFragment);
}

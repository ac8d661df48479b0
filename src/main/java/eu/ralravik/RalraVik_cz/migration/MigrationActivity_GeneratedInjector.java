package eu.ralravik.RalraVik_cz.migration;

/**
 * Implemented by the Hilt component. Hilt_MigrationActivity casts its component to this type to
 * inject the MigrationActivity.
 */
public interface MigrationActivity_GeneratedInjector {
  void injectMigrationActivity(MigrationActivity migrationActivity);
}

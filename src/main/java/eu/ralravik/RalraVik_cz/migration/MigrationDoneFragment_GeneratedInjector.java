/*
 * Interface that Hilt_MigrationDoneFragment casts its component to in order to inject the
 * fragment.
 */
package eu.ralravik.RalraVik_cz.migration;

public interface MigrationDoneFragment_GeneratedInjector {
  void injectMigrationDoneFragment(MigrationDoneFragment migrationDoneFragment);
}

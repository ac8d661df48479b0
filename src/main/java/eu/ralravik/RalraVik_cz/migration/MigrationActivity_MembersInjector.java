package eu.ralravik.RalraVik_cz.migration;

import ch.a_2;

import eu.ralravik.core.logger.Logger;

/**
 * Sets the logger, presenter and result callback fields of an existing MigrationActivity. These
 * fields must remain reachable from this package.
 */
public final class MigrationActivity_MembersInjector implements a_2<MigrationActivity> {
  private final xi.a_2<Logger> loggerProvider;

  private final xi.a_2<MigrationPresenter> migrationPresenterProvider;

  private final xi.a_2<MigrationResultCallback> migrationResultCallbackProvider;

  public MigrationActivity_MembersInjector(xi.a_2<Logger> loggerProvider,
      xi.a_2<MigrationPresenter> migrationPresenterProvider,
      xi.a_2<MigrationResultCallback> migrationResultCallbackProvider) {
    this.loggerProvider = loggerProvider;
    this.migrationPresenterProvider = migrationPresenterProvider;
    this.migrationResultCallbackProvider = migrationResultCallbackProvider;
  }

  public static a_2<MigrationActivity> create(xi.a_2<Logger> loggerProvider,
      xi.a_2<MigrationPresenter> migrationPresenterProvider,
      xi.a_2<MigrationResultCallback> migrationResultCallbackProvider) {
    return new MigrationActivity_MembersInjector(loggerProvider, migrationPresenterProvider, migrationResultCallbackProvider);
  }

  @Override
  public void injectMembers(MigrationActivity instance) {
    injectLogger(instance, loggerProvider.get());
    injectMigrationPresenter(instance, migrationPresenterProvider.get());
    injectMigrationResultCallback(instance, migrationResultCallbackProvider.get());
  }

  /**
   * These static setters assign a single field from a ready value, bypassing the providers.
   */
  public static void injectLogger(MigrationActivity instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectMigrationPresenter(MigrationActivity instance,
      MigrationPresenter migrationPresenter) {
    instance.migrationPresenter = migrationPresenter;
  }

  public static void injectMigrationResultCallback(MigrationActivity instance,
      MigrationResultCallback migrationResultCallback) {
    instance.migrationResultCallback = migrationResultCallback;
  }
}

/*
 * Dagger members injector that sets three fields on an existing MigrationActivity: a logger, a
 * migration presenter and a migration result callback. The providers are kept from construction.
 * injectMembers reads each provider once and passes the value to the matching static method, which
 * writes the field directly.
 */
package eu.ralravik.RalraVik_cz.migration;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.core.logger.Logger;

/**
 * The static methods assign MigrationActivity's fields directly, so those fields must be reachable
 * from this package and keep the names given in the signatures.
 */
public final class MigrationActivity_MembersInjector implements MembersInjector<MigrationActivity> {
  private final Provider<Logger> loggerProvider;

  private final Provider<MigrationPresenter> migrationPresenterProvider;

  private final Provider<MigrationResultCallback> migrationResultCallbackProvider;

  public MigrationActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<MigrationPresenter> migrationPresenterProvider,
      Provider<MigrationResultCallback> migrationResultCallbackProvider) {
    this.loggerProvider = loggerProvider;
    this.migrationPresenterProvider = migrationPresenterProvider;
    this.migrationResultCallbackProvider = migrationResultCallbackProvider;
  }

  public static MembersInjector<MigrationActivity> create(Provider<Logger> loggerProvider,
      Provider<MigrationPresenter> migrationPresenterProvider,
      Provider<MigrationResultCallback> migrationResultCallbackProvider) {
    return new MigrationActivity_MembersInjector(loggerProvider, migrationPresenterProvider, migrationResultCallbackProvider);
  }

  /**
   * Fields are set in the order logger, presenter, callback. Each provider is read again on every
   * call, so injecting twice assigns all three fields anew.
   */
  @Override
  public void injectMembers(MigrationActivity instance) {
    injectLogger(instance, loggerProvider.get());
    injectMigrationPresenter(instance, migrationPresenterProvider.get());
    injectMigrationResultCallback(instance, migrationResultCallbackProvider.get());
  }

  /**
   * Writes only the logger field, so it can set that one dependency without touching the others.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.migration.MigrationActivity.logger")
  public static void injectLogger(MigrationActivity instance, Logger logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.migration.MigrationActivity.migrationPresenter")
  public static void injectMigrationPresenter(MigrationActivity instance,
      MigrationPresenter migrationPresenter) {
    instance.migrationPresenter = migrationPresenter;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.migration.MigrationActivity.migrationResultCallback")
  public static void injectMigrationResultCallback(MigrationActivity instance,
      MigrationResultCallback migrationResultCallback) {
    instance.migrationResultCallback = migrationResultCallback;
  }
}

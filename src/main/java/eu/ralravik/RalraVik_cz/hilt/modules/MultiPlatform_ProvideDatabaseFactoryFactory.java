/*
 * Provides a DatabaseFactory that MultiPlatform builds from the Application instance. The
 * Application comes through a provider stored at construction. It is fetched on each get() and
 * then handed to the static provideDatabaseFactory.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import android.app.Application;

import dagger.internal.Preconditions;

import eu.ralravik.multiplatform.user.DatabaseFactory;

import javax.inject.Provider;

public final class MultiPlatform_ProvideDatabaseFactoryFactory implements Factory<DatabaseFactory> {
  private final MultiPlatform module;

  /**
   * This field is typed to Application rather than Context, so only an Application binding
   * satisfies it.
   */
  private final Provider<Application> applicationProvider;

  public MultiPlatform_ProvideDatabaseFactoryFactory(MultiPlatform module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DatabaseFactory get() {
    return provideDatabaseFactory(module, applicationProvider.get());
  }

  public static MultiPlatform_ProvideDatabaseFactoryFactory create(MultiPlatform module,
      Provider<Application> applicationProvider) {
    return new MultiPlatform_ProvideDatabaseFactoryFactory(module, applicationProvider);
  }

  public static DatabaseFactory provideDatabaseFactory(MultiPlatform instance,
      Application application) {
    // A null return from the module ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseFactory(application));
  }
}

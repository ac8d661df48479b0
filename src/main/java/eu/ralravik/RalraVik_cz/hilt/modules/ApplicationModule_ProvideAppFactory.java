/*
 * Turns the Android Application into the app's App type. Each get() resolves the Application
 * provider and passes it to ApplicationModule's shared INSTANCE, and the result is checked for
 * null before it is returned. create stores only the provider, so the Application is not fetched
 * until get() runs.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import android.app.Application;

import eu.ralravik.RalraVik_cz.App;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplicationModule_ProvideAppFactory implements Factory<App> {
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideAppFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public App get() {
    return provideApp(applicationProvider.get());
  }

  public static ApplicationModule_ProvideAppFactory create(
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideAppFactory(applicationProvider);
  }

  public static App provideApp(Application application) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideApp(application));
  }
}

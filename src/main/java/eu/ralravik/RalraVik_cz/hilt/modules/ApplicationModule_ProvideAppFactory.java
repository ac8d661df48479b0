package eu.ralravik.RalraVik_cz.hilt.modules;

import android.app.Application;

import eu.ralravik.RalraVik_cz.App;

import nh.b_2;

import xi.a_2;

public final class ApplicationModule_ProvideAppFactory implements a_2 {
  private final a_2<Application> applicationProvider;

  public ApplicationModule_ProvideAppFactory(a_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public App get() {
    return provideApp(applicationProvider.get());
  }

  public static ApplicationModule_ProvideAppFactory create(
      a_2<Application> applicationProvider) {
    return new ApplicationModule_ProvideAppFactory(applicationProvider);
  }

  /**
   * Passes the Application from the source to ApplicationModule.INSTANCE and returns the module's
   * App. This factory holds only the Application source.
   */
  public static App provideApp(Application application) {
    return b_2.c(ApplicationModule.INSTANCE.provideApp(application));
  }
}

package eu.ralravik.RalraVik_cz.lsid;

import android.app.Application;

import xi.a_2;

/**
 * Builds a new UserDataStoresManager on every get(). Nothing is cached here.
 */
public final class UserDataStoresManager_Factory implements a_2 {
  private final a_2<Application> applicationProvider;

  public UserDataStoresManager_Factory(a_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserDataStoresManager get() {
    // The Application is read from applicationProvider on each call, not once at construction.
    return newInstance(applicationProvider.get());
  }

  public static UserDataStoresManager_Factory create(
      a_2<Application> applicationProvider) {
    return new UserDataStoresManager_Factory(applicationProvider);
  }

  public static UserDataStoresManager newInstance(Application application) {
    return new UserDataStoresManager(application);
  }
}

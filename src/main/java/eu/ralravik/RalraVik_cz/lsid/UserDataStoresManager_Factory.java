/*
 * Dagger factory that builds a UserDataStoresManager from the Application supplied by its
 * provider. get() reads the provider on each call and passes the result to newInstance, which
 * calls the constructor, so every get() returns a new manager.
 */
package eu.ralravik.RalraVik_cz.lsid;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;

public final class UserDataStoresManager_Factory implements Factory<UserDataStoresManager> {
  private final Provider<Application> applicationProvider;

  public UserDataStoresManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserDataStoresManager get() {
    return newInstance(applicationProvider.get());
  }

  public static UserDataStoresManager_Factory create(
      Provider<Application> applicationProvider) {
    return new UserDataStoresManager_Factory(applicationProvider);
  }

  public static UserDataStoresManager newInstance(Application application) {
    return new UserDataStoresManager(application);
  }
}

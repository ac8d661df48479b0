/*
 * Builds a LoginPurposeTracker from an Analytics value. get fetches one value from the held
 * provider and passes it to newInstance, which calls the constructor, so each get makes a new
 * tracker. create and newInstance build a factory or a tracker directly.
 */
package eu.ralravik.login;

import dagger.internal.Factory;
import eu.ralravik.multiplatform.core.analytics.Analytics;

import javax.inject.Provider;

public final class LoginPurposeTracker_Factory implements Factory<LoginPurposeTracker> {
  private final Provider<Analytics> analyticsProvider;

  public LoginPurposeTracker_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoginPurposeTracker get() {
    return newInstance(analyticsProvider.get());
  }

  public static LoginPurposeTracker_Factory create(Provider<Analytics> analyticsProvider) {
    return new LoginPurposeTracker_Factory(analyticsProvider);
  }

  public static LoginPurposeTracker newInstance(Analytics analytics) {
    return new LoginPurposeTracker(analytics);
  }
}

package eu.ralravik.login;

import eu.ralravik.multiplatform.core.analytics.Analytics;

import xi.a_2;

public final class LoginPurposeTracker_Factory implements a_2 {
  private final a_2<Analytics> analyticsProvider;

  public LoginPurposeTracker_Factory(a_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Fetches analytics on every call, so each call returns a new tracker.
   */
  @Override
  public LoginPurposeTracker get() {
    return newInstance(analyticsProvider.get());
  }

  public static LoginPurposeTracker_Factory create(a_2<Analytics> analyticsProvider) {
    return new LoginPurposeTracker_Factory(analyticsProvider);
  }

  /**
   * Builds directly from a given Analytics, skipping the provider.
   */
  public static LoginPurposeTracker newInstance(Analytics analytics) {
    return new LoginPurposeTracker(analytics);
  }
}

/*
 * Lets Dagger build AppLinksHandler objects; get() fetches Analytics from the stored provider each
 * call and constructs a new handler around it.
 */
package eu.ralravik.RalraVik_cz.appLinks;

import dagger.internal.Factory;
import eu.ralravik.multiplatform.core.analytics.Analytics;

import javax.inject.Provider;

public final class AppLinksHandler_Factory implements Factory<AppLinksHandler> {
  private final Provider<Analytics> analyticsProvider;

  public AppLinksHandler_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppLinksHandler get() {
    return newInstance(analyticsProvider.get());
  }

  /**
   * Only wraps the provider; no Analytics instance is fetched here.
   */
  public static AppLinksHandler_Factory create(Provider<Analytics> analyticsProvider) {
    return new AppLinksHandler_Factory(analyticsProvider);
  }

  public static AppLinksHandler newInstance(Analytics analytics) {
    return new AppLinksHandler(analytics);
  }
}

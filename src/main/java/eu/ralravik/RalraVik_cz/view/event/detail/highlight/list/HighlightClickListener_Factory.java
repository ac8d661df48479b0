/*
 * Dagger factory for HighlightClickListener that holds providers for analytics, the user
 * repository and the activity starter. Each get call pulls one value from each provider, in that
 * order, and passes them to newInstance, which calls the three-argument constructor. create builds
 * the factory from the same three providers.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.highlight.list;

import eu.ralravik.RalraVik_cz.ActivityStarter;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.user.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HighlightClickListener_Factory implements Factory<HighlightClickListener> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ActivityStarter> activityStarterProvider;

  public HighlightClickListener_Factory(Provider<Analytics> analyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ActivityStarter> activityStarterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.activityStarterProvider = activityStarterProvider;
  }

  @Override
  public HighlightClickListener get() {
    // Fetches a fresh value from each provider on every call and passes them in constructor order.
    return newInstance(analyticsProvider.get(), userRepositoryProvider.get(), activityStarterProvider.get());
  }

  public static HighlightClickListener_Factory create(Provider<Analytics> analyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ActivityStarter> activityStarterProvider) {
    return new HighlightClickListener_Factory(analyticsProvider, userRepositoryProvider, activityStarterProvider);
  }

  public static HighlightClickListener newInstance(Analytics analytics,
      UserRepository userRepository, ActivityStarter activityStarter) {
    return new HighlightClickListener(analytics, userRepository, activityStarter);
  }
}

/*
 * Dagger factory for MyTeamsCountFilter. It keeps providers for CurrentTime and DayResolver, and
 * get() resolves both and passes them to newInstance, which calls the filter constructor directly;
 * create wires the factory from the two providers.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs;

import eu.ralravik.multiplatform.time.CurrentTime;
import eu.ralravik.multiplatform.time.DayResolver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyTeamsCountFilter_Factory implements Factory<MyTeamsCountFilter> {
  private final Provider<CurrentTime> currentTimeProvider;

  private final Provider<DayResolver> dayResolverProvider;

  public MyTeamsCountFilter_Factory(Provider<CurrentTime> currentTimeProvider,
      Provider<DayResolver> dayResolverProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.dayResolverProvider = dayResolverProvider;
  }

  @Override
  public MyTeamsCountFilter get() {
    // Every call builds a fresh filter, so any sharing of time or day objects between filters
    // comes only from how the providers are scoped.
    return newInstance(currentTimeProvider.get(), dayResolverProvider.get());
  }

  public static MyTeamsCountFilter_Factory create(Provider<CurrentTime> currentTimeProvider,
      Provider<DayResolver> dayResolverProvider) {
    return new MyTeamsCountFilter_Factory(currentTimeProvider, dayResolverProvider);
  }

  public static MyTeamsCountFilter newInstance(CurrentTime currentTime, DayResolver dayResolver) {
    return new MyTeamsCountFilter(currentTime, dayResolver);
  }
}

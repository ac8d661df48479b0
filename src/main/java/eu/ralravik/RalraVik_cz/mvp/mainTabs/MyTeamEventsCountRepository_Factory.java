/*
 * Builds MyTeamEventsCountRepository instances for Dagger from five dependencies: a FlowFetcher, a
 * MyTeamsEventsParser, a MyTeamEventsCountUrlBuilder, a HeaderDecorator and Dispatchers. The
 * constructor only stores the providers, and nothing is resolved until get() runs. get() asks each
 * provider for a value and passes the values to newInstance, which calls the repository
 * constructor directly. Callers that already hold the dependencies can therefore use newInstance
 * without any providers. create is the static way to wire the factory from providers.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs;

import eu.ralravik.core.Dispatchers;
import eu.ralravik.network.downloader.FlowFetcher;
import eu.ralravik.network.request.HeaderDecorator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyTeamEventsCountRepository_Factory implements Factory<MyTeamEventsCountRepository> {
  private final Provider<FlowFetcher> countFetcherProvider;

  private final Provider<MyTeamsEventsParser> myTeamsEventsParserProvider;

  private final Provider<MyTeamEventsCountUrlBuilder> urlBuilderProvider;

  private final Provider<HeaderDecorator> headerDecoratorProvider;

  private final Provider<Dispatchers> dispatcherProvider;

  public MyTeamEventsCountRepository_Factory(Provider<FlowFetcher> countFetcherProvider,
      Provider<MyTeamsEventsParser> myTeamsEventsParserProvider,
      Provider<MyTeamEventsCountUrlBuilder> urlBuilderProvider,
      Provider<HeaderDecorator> headerDecoratorProvider,
      Provider<Dispatchers> dispatcherProvider) {
    this.countFetcherProvider = countFetcherProvider;
    this.myTeamsEventsParserProvider = myTeamsEventsParserProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.headerDecoratorProvider = headerDecoratorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MyTeamEventsCountRepository get() {
    // Each call resolves all five providers once, in constructor order, so whether repositories
    // share dependencies depends on how each provider is scoped.
    return newInstance(countFetcherProvider.get(), myTeamsEventsParserProvider.get(), urlBuilderProvider.get(), headerDecoratorProvider.get(), dispatcherProvider.get());
  }

  public static MyTeamEventsCountRepository_Factory create(
      Provider<FlowFetcher> countFetcherProvider,
      Provider<MyTeamsEventsParser> myTeamsEventsParserProvider,
      Provider<MyTeamEventsCountUrlBuilder> urlBuilderProvider,
      Provider<HeaderDecorator> headerDecoratorProvider,
      Provider<Dispatchers> dispatcherProvider) {
    return new MyTeamEventsCountRepository_Factory(countFetcherProvider, myTeamsEventsParserProvider, urlBuilderProvider, headerDecoratorProvider, dispatcherProvider);
  }

  /**
   * Argument order must match the repository constructor, since the values are passed through by
   * position.
   */
  public static MyTeamEventsCountRepository newInstance(FlowFetcher countFetcher,
      MyTeamsEventsParser myTeamsEventsParser, MyTeamEventsCountUrlBuilder urlBuilder,
      HeaderDecorator headerDecorator, Dispatchers dispatcher) {
    return new MyTeamEventsCountRepository(countFetcher, myTeamsEventsParser, urlBuilder, headerDecorator, dispatcher);
  }
}

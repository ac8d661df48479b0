package eu.ralravik.RalraVik_cz.mvp.mainTabs;

import eu.ralravik.core.Dispatchers;
import eu.ralravik.network.downloader.FlowFetcher;
import eu.ralravik.network.request.HeaderDecorator;

import xi.a_2;

/**
 * Each get() asks all five fields for a value and builds a new repository from them, so nothing is
 * kept between calls.
 */
public final class MyTeamEventsCountRepository_Factory implements a_2<MyTeamEventsCountRepository> {
  private final a_2<FlowFetcher> countFetcherProvider;

  private final a_2<MyTeamsEventsParser> myTeamsEventsParserProvider;

  private final a_2<MyTeamEventsCountUrlBuilder> urlBuilderProvider;

  private final a_2<HeaderDecorator> headerDecoratorProvider;

  private final a_2<Dispatchers> dispatcherProvider;

  public MyTeamEventsCountRepository_Factory(a_2<FlowFetcher> countFetcherProvider,
      a_2<MyTeamsEventsParser> myTeamsEventsParserProvider,
      a_2<MyTeamEventsCountUrlBuilder> urlBuilderProvider,
      a_2<HeaderDecorator> headerDecoratorProvider,
      a_2<Dispatchers> dispatcherProvider) {
    this.countFetcherProvider = countFetcherProvider;
    this.myTeamsEventsParserProvider = myTeamsEventsParserProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.headerDecoratorProvider = headerDecoratorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MyTeamEventsCountRepository get() {
    // Arguments go in the same order as the repository constructor's parameters. Several of them
    // could be swapped without a type error, so keep this order if a parameter is added.
    return newInstance(countFetcherProvider.get(), myTeamsEventsParserProvider.get(), urlBuilderProvider.get(), headerDecoratorProvider.get(), dispatcherProvider.get());
  }

  public static MyTeamEventsCountRepository_Factory create(
      a_2<FlowFetcher> countFetcherProvider,
      a_2<MyTeamsEventsParser> myTeamsEventsParserProvider,
      a_2<MyTeamEventsCountUrlBuilder> urlBuilderProvider,
      a_2<HeaderDecorator> headerDecoratorProvider,
      a_2<Dispatchers> dispatcherProvider) {
    return new MyTeamEventsCountRepository_Factory(countFetcherProvider, myTeamsEventsParserProvider, urlBuilderProvider, headerDecoratorProvider, dispatcherProvider);
  }

  /**
   * Builds a repository straight from ready dependencies, without going through the fields.
   */
  public static MyTeamEventsCountRepository newInstance(FlowFetcher countFetcher,
      MyTeamsEventsParser myTeamsEventsParser, MyTeamEventsCountUrlBuilder urlBuilder,
      HeaderDecorator headerDecorator, Dispatchers dispatcher) {
    return new MyTeamEventsCountRepository(countFetcher, myTeamsEventsParser, urlBuilder, headerDecorator, dispatcher);
  }
}

package eu.ralravik.RalraVik_cz.mvp.mainTabs;

import xi.a_2;

/**
 * Each get() reads both fields again and returns a new parser, so no parser is shared between
 * callers.
 */
public final class MyTeamsEventsParser_Factory implements a_2<MyTeamsEventsParser> {
  private final a_2<MainTabsParserFactory> parserFactoryProvider;

  private final a_2<MyTeamsCountFilter> myTeamsFilterProvider;

  public MyTeamsEventsParser_Factory(a_2<MainTabsParserFactory> parserFactoryProvider,
      a_2<MyTeamsCountFilter> myTeamsFilterProvider) {
    this.parserFactoryProvider = parserFactoryProvider;
    this.myTeamsFilterProvider = myTeamsFilterProvider;
  }

  @Override
  public MyTeamsEventsParser get() {
    return newInstance(parserFactoryProvider.get(), myTeamsFilterProvider.get());
  }

  public static MyTeamsEventsParser_Factory create(a_2<MainTabsParserFactory> parserFactoryProvider,
      a_2<MyTeamsCountFilter> myTeamsFilterProvider) {
    return new MyTeamsEventsParser_Factory(parserFactoryProvider, myTeamsFilterProvider);
  }

  /**
   * Builds one directly from a parser factory and a filter, without going through the fields.
   */
  public static MyTeamsEventsParser newInstance(MainTabsParserFactory parserFactory,
      MyTeamsCountFilter myTeamsFilter) {
    return new MyTeamsEventsParser(parserFactory, myTeamsFilter);
  }
}

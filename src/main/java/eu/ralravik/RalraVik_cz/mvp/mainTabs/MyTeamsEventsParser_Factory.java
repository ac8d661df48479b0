/*
 * Dagger factory for MyTeamsEventsParser, which depends on a MainTabsParserFactory and a
 * MyTeamsCountFilter. get() resolves both providers and newInstance passes the values to the
 * parser constructor, while create wires the factory from providers.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyTeamsEventsParser_Factory implements Factory<MyTeamsEventsParser> {
  private final Provider<MainTabsParserFactory> parserFactoryProvider;

  private final Provider<MyTeamsCountFilter> myTeamsFilterProvider;

  public MyTeamsEventsParser_Factory(Provider<MainTabsParserFactory> parserFactoryProvider,
      Provider<MyTeamsCountFilter> myTeamsFilterProvider) {
    this.parserFactoryProvider = parserFactoryProvider;
    this.myTeamsFilterProvider = myTeamsFilterProvider;
  }

  @Override
  public MyTeamsEventsParser get() {
    // Each call resolves both providers and yields a new parser; newInstance can also be called
    // directly when both dependencies are already at hand.
    return newInstance(parserFactoryProvider.get(), myTeamsFilterProvider.get());
  }

  public static MyTeamsEventsParser_Factory create(Provider<MainTabsParserFactory> parserFactoryProvider,
      Provider<MyTeamsCountFilter> myTeamsFilterProvider) {
    return new MyTeamsEventsParser_Factory(parserFactoryProvider, myTeamsFilterProvider);
  }

  public static MyTeamsEventsParser newInstance(MainTabsParserFactory parserFactory,
      MyTeamsCountFilter myTeamsFilter) {
    return new MyTeamsEventsParser(parserFactory, myTeamsFilter);
  }
}

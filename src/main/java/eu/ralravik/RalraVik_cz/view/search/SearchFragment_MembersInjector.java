package eu.ralravik.RalraVik_cz.view.search;

import ch.a_2;

import eu.ralravik.core.Dispatchers;
import eu.ralravik.core.config.Config;
import eu.ralravik.multiplatform.navigation.Navigator;

/**
 * Fills SearchFragment's five injected fields from providers by direct assignment, so those fields
 * must stay visible to this package.
 */
public final class SearchFragment_MembersInjector implements a_2<SearchFragment> {
  private final xi.a_2<SearchAdapterFactory> searchAdapterFactoryProvider;

  private final xi.a_2<Config> configProvider;

  private final xi.a_2<SearchRepository> searchRepositoryProvider;

  private final xi.a_2<Dispatchers> dispatchersProvider;

  private final xi.a_2<Navigator> navigatorProvider;

  public SearchFragment_MembersInjector(
      xi.a_2<SearchAdapterFactory> searchAdapterFactoryProvider, xi.a_2<Config> configProvider,
      xi.a_2<SearchRepository> searchRepositoryProvider,
      xi.a_2<Dispatchers> dispatchersProvider, xi.a_2<Navigator> navigatorProvider) {
    this.searchAdapterFactoryProvider = searchAdapterFactoryProvider;
    this.configProvider = configProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static a_2<SearchFragment> create(
      xi.a_2<SearchAdapterFactory> searchAdapterFactoryProvider, xi.a_2<Config> configProvider,
      xi.a_2<SearchRepository> searchRepositoryProvider,
      xi.a_2<Dispatchers> dispatchersProvider, xi.a_2<Navigator> navigatorProvider) {
    return new SearchFragment_MembersInjector(searchAdapterFactoryProvider, configProvider, searchRepositoryProvider, dispatchersProvider, navigatorProvider);
  }

  /**
   * Fields are set in this order, and each provider is asked once per call; calling again
   * overwrites all five.
   */
  @Override
  public void injectMembers(SearchFragment instance) {
    injectSearchAdapterFactory(instance, searchAdapterFactoryProvider.get());
    injectConfig(instance, configProvider.get());
    injectSearchRepository(instance, searchRepositoryProvider.get());
    injectDispatchers(instance, dispatchersProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Each static setter assigns one field alone, leaving the others untouched.
   */
  public static void injectSearchAdapterFactory(SearchFragment instance,
      SearchAdapterFactory searchAdapterFactory) {
    instance.searchAdapterFactory = searchAdapterFactory;
  }

  public static void injectConfig(SearchFragment instance, Config config) {
    instance.config = config;
  }

  public static void injectSearchRepository(SearchFragment instance,
      SearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }

  public static void injectDispatchers(SearchFragment instance, Dispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  public static void injectNavigator(SearchFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}

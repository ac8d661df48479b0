/*
 * Fills five fields of an existing SearchFragment: an adapter factory, a Config, a
 * SearchRepository, Dispatchers and a Navigator. injectMembers reads each provider once and hands
 * the value to a static setter, and each setter can also be called alone to set one field. Because
 * the setters assign the fields directly, SearchFragment has to keep them accessible from this
 * package.
 */
package eu.ralravik.RalraVik_cz.view.search;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.core.Dispatchers;
import eu.ralravik.core.config.Config;
import eu.ralravik.multiplatform.navigation.Navigator;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchAdapterFactory> searchAdapterFactoryProvider;

  private final Provider<Config> configProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<Navigator> navigatorProvider;

  public SearchFragment_MembersInjector(
      Provider<SearchAdapterFactory> searchAdapterFactoryProvider, Provider<Config> configProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider, Provider<Navigator> navigatorProvider) {
    this.searchAdapterFactoryProvider = searchAdapterFactoryProvider;
    this.configProvider = configProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    // Providers are held, not resolved, so no dependency is created until injectMembers runs.
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<SearchAdapterFactory> searchAdapterFactoryProvider, Provider<Config> configProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider, Provider<Navigator> navigatorProvider) {
    return new SearchFragment_MembersInjector(searchAdapterFactoryProvider, configProvider, searchRepositoryProvider, dispatchersProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Fields are set in this fixed order with one provider call each per injection; if a provider
    // throws, the fields after it stay unset.
    injectSearchAdapterFactory(instance, searchAdapterFactoryProvider.get());
    injectConfig(instance, configProvider.get());
    injectSearchRepository(instance, searchRepositoryProvider.get());
    injectDispatchers(instance, dispatchersProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.search.SearchFragment.searchAdapterFactory")
  public static void injectSearchAdapterFactory(SearchFragment instance,
      SearchAdapterFactory searchAdapterFactory) {
    // Called first by injectMembers; any value already on the instance is overwritten, and a null
    // argument is stored as is.
    instance.searchAdapterFactory = searchAdapterFactory;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.search.SearchFragment.config")
  public static void injectConfig(SearchFragment instance, Config config) {
    instance.config = config;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.search.SearchFragment.searchRepository")
  public static void injectSearchRepository(SearchFragment instance,
      SearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.search.SearchFragment.dispatchers")
  public static void injectDispatchers(SearchFragment instance, Dispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.search.SearchFragment.navigator")
  public static void injectNavigator(SearchFragment instance, Navigator navigator) {
    // Called last by injectMembers, so the navigator is present only once every earlier field has
    // been set.
    instance.navigator = navigator;
  }
}

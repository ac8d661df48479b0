/*
 * Dagger factory for MyLeaguesToggleHandler. It keeps one provider for each constructor
 * dependency. On every get it asks each provider for a value and passes the values to the
 * handler's constructor in this order: repository, analytics, translate, the survey manager and
 * the toast helper. create wraps given providers in a new factory, and newInstance builds a
 * handler from values that are already resolved. Generated code can therefore build handlers
 * either lazily through providers or directly.
 */
package eu.ralravik.RalraVik_cz.favorites;

import dagger.internal.Factory;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.favorites.repository.MyLeaguesRepository;
import eu.ralravik.RalraVik_cz.utils.SharedToast;
import eu.ralravik.core.survicate.SurvicateManager;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.core.analytics.Analytics;

/**
 * Silences the unchecked and raw-type warnings that generic provider fields can raise in generated
 * factories.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyLeaguesToggleHandler_Factory implements Factory<MyLeaguesToggleHandler> {
  // The providers are stored rather than resolved here, so no dependency is created until get is
  // called.
  private final Provider<MyLeaguesRepository> myLeaguesRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Translate> translateProvider;

  private final Provider<SurvicateManager> survicateManagerProvider;

  private final Provider<SharedToast> sharedToastProvider;

  public MyLeaguesToggleHandler_Factory(
      Provider<MyLeaguesRepository> myLeaguesRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Translate> translateProvider,
      Provider<SurvicateManager> survicateManagerProvider,
      Provider<SharedToast> sharedToastProvider) {
    this.myLeaguesRepositoryProvider = myLeaguesRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.translateProvider = translateProvider;
    this.survicateManagerProvider = survicateManagerProvider;
    this.sharedToastProvider = sharedToastProvider;
  }

  @Override
  public MyLeaguesToggleHandler get() {
    // A new handler is built on each call; whether the dependencies themselves are shared is
    // decided by the providers, not by this factory.
    return newInstance(myLeaguesRepositoryProvider.get(), analyticsProvider.get(), translateProvider.get(), survicateManagerProvider.get(), sharedToastProvider.get());
  }

  // Static creation method equivalent to the constructor, taking the providers in the same order.
  public static MyLeaguesToggleHandler_Factory create(
      Provider<MyLeaguesRepository> myLeaguesRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Translate> translateProvider,
      Provider<SurvicateManager> survicateManagerProvider,
      Provider<SharedToast> sharedToastProvider) {
    return new MyLeaguesToggleHandler_Factory(myLeaguesRepositoryProvider, analyticsProvider, translateProvider, survicateManagerProvider, sharedToastProvider);
  }

  // Argument order must match the handler's constructor exactly, because the call passes them
  // positionally.
  public static MyLeaguesToggleHandler newInstance(MyLeaguesRepository myLeaguesRepository,
      Analytics analytics, Translate translate, SurvicateManager survicateManager,
      SharedToast sharedToast) {
    return new MyLeaguesToggleHandler(myLeaguesRepository, analytics, translate, survicateManager, sharedToast);
  }
}

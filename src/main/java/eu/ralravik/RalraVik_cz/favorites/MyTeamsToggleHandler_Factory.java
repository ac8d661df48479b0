/*
 * Dagger factory for MyTeamsToggleHandler. It follows the same provider-per-dependency pattern:
 * get resolves the translate, toast, repository and analytics providers in that order and builds a
 * new handler from the results. create wraps given providers in a factory, and newInstance builds
 * a handler from values that are already resolved.
 */
package eu.ralravik.RalraVik_cz.favorites;

import dagger.internal.Factory;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.favorites.repository.MyTeamsRepository;
import eu.ralravik.RalraVik_cz.utils.SharedToast;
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
public final class MyTeamsToggleHandler_Factory implements Factory<MyTeamsToggleHandler> {
  private final Provider<Translate> translateProvider;

  private final Provider<SharedToast> toastProvider;

  private final Provider<MyTeamsRepository> myTeamsRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public MyTeamsToggleHandler_Factory(Provider<Translate> translateProvider,
      Provider<SharedToast> toastProvider,
      Provider<MyTeamsRepository> myTeamsRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.translateProvider = translateProvider;
    this.toastProvider = toastProvider;
    this.myTeamsRepositoryProvider = myTeamsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MyTeamsToggleHandler get() {
    // The providers are read on every call, so each get returns a new handler built from whatever
    // the providers supply at that moment.
    return newInstance(translateProvider.get(), toastProvider.get(), myTeamsRepositoryProvider.get(), analyticsProvider.get());
  }

  public static MyTeamsToggleHandler_Factory create(Provider<Translate> translateProvider,
      Provider<SharedToast> toastProvider,
      Provider<MyTeamsRepository> myTeamsRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new MyTeamsToggleHandler_Factory(translateProvider, toastProvider, myTeamsRepositoryProvider, analyticsProvider);
  }

  // This constructor takes translate first and the repository third, an order that differs from
  // the leagues handler. Callers must follow this signature rather than assume the two handlers
  // match.
  public static MyTeamsToggleHandler newInstance(Translate translate, SharedToast toast,
      MyTeamsRepository myTeamsRepository, Analytics analytics) {
    return new MyTeamsToggleHandler(translate, toast, myTeamsRepository, analytics);
  }
}

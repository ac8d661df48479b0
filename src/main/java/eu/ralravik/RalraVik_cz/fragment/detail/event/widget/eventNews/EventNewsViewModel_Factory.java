/*
 * Builds EventNewsViewModel instances for Dagger. get() reads the current value of each of its
 * three providers and passes them, in constructor order, to newInstance, which calls the
 * constructor. create only wraps the providers. Nothing is fetched until get() runs, and each
 * get() yields a new view model.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventNews;

import androidx.lifecycle.SavedStateHandle;

import kotlin.coroutines.Continuation;

import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager;
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import dagger.internal.Factory;
import javax.inject.Provider;

import kotlin.Unit;

public final class EventNewsViewModel_Factory implements Factory<EventNewsViewModel> {
  private final Provider<WidgetRepositoryProvider> repositoryProvider;

  private final Provider<SavedStateHandle> saveStateProvider;

  /**
   * Supplies a function that takes a suspending callback on NetworkStateManager and returns an
   * EventNewsStateManager. The callback is a Function2 with a Continuation and an Object result,
   * which is how Kotlin suspend lambdas look from Java. The view model receives this function, not
   * a ready state manager.
   */
  private final Provider<Function1<Function2<NetworkStateManager, Continuation<Unit>, Object>, EventNewsStateManager>> stateManagerFactoryProvider;

  public EventNewsViewModel_Factory(Provider<WidgetRepositoryProvider> repositoryProvider,
      Provider<SavedStateHandle> saveStateProvider,
      Provider<Function1<Function2<NetworkStateManager, Continuation<Unit>, Object>, EventNewsStateManager>> stateManagerFactoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.saveStateProvider = saveStateProvider;
    this.stateManagerFactoryProvider = stateManagerFactoryProvider;
  }

  /**
   * Reads all three providers on every call, so a SavedStateHandle scoped to the view model is
   * taken fresh for each instance.
   */
  @Override
  public EventNewsViewModel get() {
    return newInstance(repositoryProvider.get(), saveStateProvider.get(), stateManagerFactoryProvider.get());
  }

  public static EventNewsViewModel_Factory create(
      Provider<WidgetRepositoryProvider> repositoryProvider,
      Provider<SavedStateHandle> saveStateProvider,
      Provider<Function1<Function2<NetworkStateManager, Continuation<Unit>, Object>, EventNewsStateManager>> stateManagerFactoryProvider) {
    return new EventNewsViewModel_Factory(repositoryProvider, saveStateProvider, stateManagerFactoryProvider);
  }

  /**
   * Takes ready values instead of providers, so a view model can be built directly, for example in
   * tests.
   */
  public static EventNewsViewModel newInstance(WidgetRepositoryProvider repository,
      SavedStateHandle saveState,
      Function1<Function2<NetworkStateManager, Continuation<Unit>, Object>, EventNewsStateManager> stateManagerFactory) {
    return new EventNewsViewModel(repository, saveState, stateManagerFactory);
  }
}

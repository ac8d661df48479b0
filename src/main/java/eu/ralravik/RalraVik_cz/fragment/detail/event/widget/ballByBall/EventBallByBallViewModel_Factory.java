/*
 * Builds EventBallByBallViewModel instances. create wraps the two providers. get reads a
 * SavedStateHandle and a WidgetRepositoryProvider from them and passes both to newInstance, which
 * calls the constructor directly.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ballByBall;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventBallByBallViewModel_Factory implements Factory<EventBallByBallViewModel> {
  private final Provider<SavedStateHandle> saveStateProvider;

  private final Provider<WidgetRepositoryProvider> repositoryProvider;

  public EventBallByBallViewModel_Factory(Provider<SavedStateHandle> saveStateProvider,
      Provider<WidgetRepositoryProvider> repositoryProvider) {
    this.saveStateProvider = saveStateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EventBallByBallViewModel get() {
    // Both providers are read on every call, so each get returns a new view model; newInstance
    // lets callers that already hold the two values skip the providers.
    return newInstance(saveStateProvider.get(), repositoryProvider.get());
  }

  public static EventBallByBallViewModel_Factory create(
      Provider<SavedStateHandle> saveStateProvider,
      Provider<WidgetRepositoryProvider> repositoryProvider) {
    return new EventBallByBallViewModel_Factory(saveStateProvider, repositoryProvider);
  }

  public static EventBallByBallViewModel newInstance(SavedStateHandle saveStateHandle,
      WidgetRepositoryProvider repository) {
    return new EventBallByBallViewModel(saveStateHandle, repository);
  }
}

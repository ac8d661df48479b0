/*
 * Builds MatchHistoryViewModel from a SavedStateHandle provider and a WidgetRepositoryProvider
 * provider. get() pulls one value from each provider and passes both to newInstance(), which calls
 * the constructor directly.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHistory;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MatchHistoryViewModel_Factory implements Factory<MatchHistoryViewModel> {
    private final Provider<SavedStateHandle> saveStateProvider;
    private final Provider<WidgetRepositoryProvider> repositoryProvider;

    public MatchHistoryViewModel_Factory(Provider<SavedStateHandle> saveStateProvider, Provider<WidgetRepositoryProvider> repositoryProvider) {
        this.saveStateProvider = saveStateProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Each call creates a new view model; no instance is cached here.
     */
    public MatchHistoryViewModel get() {
        return newInstance(this.saveStateProvider.get(), this.repositoryProvider.get());
    }

    /**
     * Equivalent to the constructor; a new factory is returned for each call.
     */
    public static MatchHistoryViewModel_Factory create(Provider<SavedStateHandle> saveStateProvider, Provider<WidgetRepositoryProvider> repositoryProvider) {
        return new MatchHistoryViewModel_Factory(saveStateProvider, repositoryProvider);
    }

    /**
     * Skips the providers, so callers can build the view model from values they already hold.
     */
    public static MatchHistoryViewModel newInstance(SavedStateHandle saveStateHandle, WidgetRepositoryProvider repositoryProvider) {
        return new MatchHistoryViewModel(saveStateHandle, repositoryProvider);
    }
}

/*
 * Builds MatchInformationComponentsViewModel from a SavedStateHandle provider and a
 * WidgetRepositoryProvider provider. get() asks each provider for a value and passes both, in that
 * order, to newInstance(), which calls the view model constructor.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchInformation;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MatchInformationComponentsViewModel_Factory implements Factory<MatchInformationComponentsViewModel> {
    private final Provider<SavedStateHandle> saveStateProvider;
    private final Provider<WidgetRepositoryProvider> repositoryProvider;

    public MatchInformationComponentsViewModel_Factory(Provider<SavedStateHandle> saveStateProvider, Provider<WidgetRepositoryProvider> repositoryProvider) {
        this.saveStateProvider = saveStateProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * A new view model is made on every call; nothing here caches or reuses a previous instance.
     */
    public MatchInformationComponentsViewModel get() {
        return newInstance(this.saveStateProvider.get(), this.repositoryProvider.get());
    }

    /**
     * Same effect as the public constructor; a new factory is returned for each call.
     */
    public static MatchInformationComponentsViewModel_Factory create(Provider<SavedStateHandle> saveStateProvider, Provider<WidgetRepositoryProvider> repositoryProvider) {
        return new MatchInformationComponentsViewModel_Factory(saveStateProvider, repositoryProvider);
    }

    /**
     * Direct construction that skips the providers, for callers that already hold both values.
     */
    public static MatchInformationComponentsViewModel newInstance(SavedStateHandle saveStateHandle, WidgetRepositoryProvider repositoryProvider) {
        return new MatchInformationComponentsViewModel(saveStateHandle, repositoryProvider);
    }
}

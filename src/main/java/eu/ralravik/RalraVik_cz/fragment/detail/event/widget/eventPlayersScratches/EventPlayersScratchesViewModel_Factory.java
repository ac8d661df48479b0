/*
 * Builds EventPlayersScratchesViewModel for Dagger. The factory keeps two providers; each get()
 * pulls a value from both and passes them to newInstance, which calls the view model constructor
 * directly.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayersScratches;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventPlayersScratchesViewModel_Factory implements Factory<EventPlayersScratchesViewModel> {
    private final Provider<WidgetRepositoryProvider> repositoryProvider;
    private final Provider<SavedStateHandle> saveStateProvider;

    public EventPlayersScratchesViewModel_Factory(Provider<WidgetRepositoryProvider> provider, Provider<SavedStateHandle> provider2) {
        this.repositoryProvider = provider;
        this.saveStateProvider = provider2;
    }

    /**
     * The repository provider comes first and the saved-state provider second, the same order as
     * the view model constructor.
     */
    public static EventPlayersScratchesViewModel_Factory create(Provider<WidgetRepositoryProvider> provider, Provider<SavedStateHandle> provider2) {
        return new EventPlayersScratchesViewModel_Factory(provider, provider2);
    }

    public static EventPlayersScratchesViewModel newInstance(WidgetRepositoryProvider widgetRepositoryProvider, SavedStateHandle saveState) {
        return new EventPlayersScratchesViewModel(widgetRepositoryProvider, saveState);
    }

    @Override
    public EventPlayersScratchesViewModel get() {
        // Nothing is cached here, so every get() builds a new view model.
        return newInstance(this.repositoryProvider.get(), this.saveStateProvider.get());
    }
}

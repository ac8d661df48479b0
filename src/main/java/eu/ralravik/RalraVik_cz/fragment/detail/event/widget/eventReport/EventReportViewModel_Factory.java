/*
 * Builds EventReportViewModel for Dagger from a saved-state provider and a repository provider.
 * Each get() fetches a value from both and hands them to newInstance, which calls the constructor
 * directly.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventReport;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventReportViewModel_Factory implements Factory<EventReportViewModel> {
    private final Provider<WidgetRepositoryProvider> repositoryProvider;
    private final Provider<SavedStateHandle> saveStateProvider;

    /**
     * Here the saved-state provider comes first, the reverse of the players-scratches factory. The
     * constructor, create and newInstance must keep the same order as the view model constructor.
     */
    public EventReportViewModel_Factory(Provider<SavedStateHandle> provider, Provider<WidgetRepositoryProvider> provider2) {
        this.saveStateProvider = provider;
        this.repositoryProvider = provider2;
    }

    public static EventReportViewModel_Factory create(Provider<SavedStateHandle> provider, Provider<WidgetRepositoryProvider> provider2) {
        return new EventReportViewModel_Factory(provider, provider2);
    }

    public static EventReportViewModel newInstance(SavedStateHandle saveState, WidgetRepositoryProvider widgetRepositoryProvider) {
        return new EventReportViewModel(saveState, widgetRepositoryProvider);
    }

    @Override
    public EventReportViewModel get() {
        // A new view model is built on every call; nothing is cached.
        return newInstance(this.saveStateProvider.get(), this.repositoryProvider.get());
    }
}

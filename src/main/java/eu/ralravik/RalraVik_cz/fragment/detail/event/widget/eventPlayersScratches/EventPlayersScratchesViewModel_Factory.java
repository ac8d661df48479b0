package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayersScratches;

import androidx.lifecycle.s0_2;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import xi.a_2;

/**
 * Each get() asks both providers again and builds a new view model, so instances are never shared
 * through this factory.
 */
public final class EventPlayersScratchesViewModel_Factory implements a_2 {
    private final a_2<WidgetRepositoryProvider> repositoryProvider;
    private final a_2<s0_2> saveStateProvider;

    public EventPlayersScratchesViewModel_Factory(a_2<WidgetRepositoryProvider> provider, a_2<s0_2> provider2) {
        this.repositoryProvider = provider;
        this.saveStateProvider = provider2;
    }

    public static EventPlayersScratchesViewModel_Factory create(a_2<WidgetRepositoryProvider> provider, a_2<s0_2> provider2) {
        return new EventPlayersScratchesViewModel_Factory(provider, provider2);
    }

    /**
     * The repository comes first and the saved state second. This must match the view model
     * constructor's parameter order.
     */
    public static EventPlayersScratchesViewModel newInstance(WidgetRepositoryProvider widgetRepositoryProvider, s0_2 saveState) {
        return new EventPlayersScratchesViewModel(widgetRepositoryProvider, saveState);
    }

    @Override
    public EventPlayersScratchesViewModel get() {
        return newInstance(this.repositoryProvider.get(), this.saveStateProvider.get());
    }
}

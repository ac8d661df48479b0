package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventReport;

import androidx.lifecycle.s0_2;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import xi.a_2;

public final class EventReportViewModel_Factory implements a_2 {
    private final a_2<WidgetRepositoryProvider> repositoryProvider;
    private final a_2<s0_2> saveStateProvider;

    /**
     * The saved state comes first here. The scratches factory takes the repository first, so do
     * not copy call sites between the two.
     */
    public EventReportViewModel_Factory(a_2<s0_2> provider, a_2<WidgetRepositoryProvider> provider2) {
        this.saveStateProvider = provider;
        this.repositoryProvider = provider2;
    }

    public static EventReportViewModel_Factory create(a_2<s0_2> provider, a_2<WidgetRepositoryProvider> provider2) {
        return new EventReportViewModel_Factory(provider, provider2);
    }

    public static EventReportViewModel newInstance(s0_2 saveState, WidgetRepositoryProvider widgetRepositoryProvider) {
        return new EventReportViewModel(saveState, widgetRepositoryProvider);
    }

    @Override
    public EventReportViewModel get() {
        return newInstance(this.saveStateProvider.get(), this.repositoryProvider.get());
    }
}

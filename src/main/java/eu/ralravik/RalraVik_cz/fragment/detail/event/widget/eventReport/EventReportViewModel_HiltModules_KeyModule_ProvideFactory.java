/*
 * Wraps KeyModule.provide as a Dagger Factory<String> whose get returns the key string after a
 * null check, with a single shared factory instance.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventReport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    /**
     * The holder defers creating INSTANCE until create first runs, and class initialization makes
     * that happen once even under concurrent calls.
     */
    private static final class InstanceHolder {
        private static final EventReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventReportViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static EventReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(EventReportViewModel_HiltModules.KeyModule.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}

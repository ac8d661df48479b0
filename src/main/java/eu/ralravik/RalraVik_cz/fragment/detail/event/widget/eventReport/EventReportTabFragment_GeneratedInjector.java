/*
 * Declares the call that the generated component implements to fill the injected fields of
 * EventReportTabFragment.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventReport;

public interface EventReportTabFragment_GeneratedInjector {
    void injectEventReportTabFragment(EventReportTabFragment eventReportTabFragment);
}

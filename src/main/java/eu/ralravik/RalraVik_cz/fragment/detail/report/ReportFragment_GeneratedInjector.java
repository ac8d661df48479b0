package eu.ralravik.RalraVik_cz.fragment.detail.report;

/**
 * Implemented by the Hilt component. Hilt_ReportFragment casts its component to this type to
 * inject the ReportFragment.
 */
public interface ReportFragment_GeneratedInjector {
  void injectReportFragment(ReportFragment reportFragment);
}

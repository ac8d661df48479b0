package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary;

/**
 * Implemented by the Hilt component. Hilt_EventSummaryTabFragment casts its component to this type
 * to inject the EventSummaryTabFragment.
 */
public interface EventSummaryTabFragment_GeneratedInjector {
  void injectEventSummaryTabFragment(EventSummaryTabFragment eventSummaryTabFragment);
}

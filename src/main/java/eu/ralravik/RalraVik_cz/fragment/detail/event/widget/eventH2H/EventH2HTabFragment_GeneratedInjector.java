package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventH2H;

/**
 * Implemented by the Hilt component. Hilt_EventH2HTabFragment casts its component to this type to
 * inject the EventH2HTabFragment.
 */
public interface EventH2HTabFragment_GeneratedInjector {
  void injectEventH2HTabFragment(EventH2HTabFragment eventH2HTabFragment);
}

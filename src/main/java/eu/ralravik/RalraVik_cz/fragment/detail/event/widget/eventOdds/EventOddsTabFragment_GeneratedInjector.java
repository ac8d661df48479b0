package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds;

/**
 * Implemented by the Hilt component. Hilt_EventOddsTabFragment casts its component to this type to
 * inject the EventOddsTabFragment.
 */
public interface EventOddsTabFragment_GeneratedInjector {
  void injectEventOddsTabFragment(EventOddsTabFragment eventOddsTabFragment);
}

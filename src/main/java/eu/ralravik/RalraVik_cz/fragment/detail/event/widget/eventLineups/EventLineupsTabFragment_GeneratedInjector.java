package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups;

/**
 * Implemented by the Hilt component. Hilt_EventLineupsTabFragment casts its component to this type
 * to inject the EventLineupsTabFragment.
 */
public interface EventLineupsTabFragment_GeneratedInjector {
  void injectEventLineupsTabFragment(EventLineupsTabFragment eventLineupsTabFragment);
}

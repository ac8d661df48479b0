package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventNews;

/**
 * Implemented by the Hilt component. Hilt_EventNewsTabFragment casts its component to this type to
 * inject the EventNewsTabFragment.
 */
public interface EventNewsTabFragment_GeneratedInjector {
  void injectEventNewsTabFragment(EventNewsTabFragment eventNewsTabFragment);
}

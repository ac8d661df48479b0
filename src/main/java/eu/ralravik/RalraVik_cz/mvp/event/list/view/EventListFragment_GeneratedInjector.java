package eu.ralravik.RalraVik_cz.mvp.event.list.view;

/**
 * Implemented by the Hilt component. Hilt_EventListFragment casts its component to this type to
 * inject the EventListFragment.
 */
public interface EventListFragment_GeneratedInjector {
  void injectEventListFragment(EventListFragment eventListFragment);
}

/*
 * Lets a Hilt-generated component supply the dependencies of an EventListFragment.
 */
package eu.ralravik.eventlist;

public interface EventListFragment_GeneratedInjector {
  void injectEventListFragment(EventListFragment eventListFragment);
}

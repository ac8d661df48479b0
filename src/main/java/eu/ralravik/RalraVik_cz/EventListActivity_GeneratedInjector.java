package eu.ralravik.RalraVik_cz;

/**
 * Implemented by the Hilt component. Hilt_EventListActivity casts its component to this type to
 * inject the EventListActivity.
 */
public interface EventListActivity_GeneratedInjector {
  void injectEventListActivity(EventListActivity eventListActivity);
}

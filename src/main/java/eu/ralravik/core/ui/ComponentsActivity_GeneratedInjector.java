package eu.ralravik.core.ui;

/**
 * Hilt_ComponentsActivity casts the activity component to this interface so it can inject the
 * activity.
 */
public interface ComponentsActivity_GeneratedInjector {
  void injectComponentsActivity(ComponentsActivity componentsActivity);
}

package eu.ralravik.RalraVik_cz.utils.debug.mode;

/**
 * Implemented by the Hilt component. Hilt_DeveloperOptionsActivity casts its component to this
 * type to inject the DeveloperOptionsActivity.
 */
public interface DeveloperOptionsActivity_GeneratedInjector {
  void injectDeveloperOptionsActivity(DeveloperOptionsActivity developerOptionsActivity);
}

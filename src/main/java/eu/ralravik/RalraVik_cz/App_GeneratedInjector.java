package eu.ralravik.RalraVik_cz;

/**
 * Implemented by the Hilt component. Hilt_App casts its component to this type to inject the App.
 */
public interface App_GeneratedInjector {
  void injectApp(App app);
}

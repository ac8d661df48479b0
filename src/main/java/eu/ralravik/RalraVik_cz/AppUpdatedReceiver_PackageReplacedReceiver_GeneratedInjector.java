package eu.ralravik.RalraVik_cz;

/**
 * Implemented by the Hilt component. Hilt_AppUpdatedReceiver_PackageReplacedReceiver casts its
 * component to this type to inject the AppUpdatedReceiver.PackageReplacedReceiver.
 */
public interface AppUpdatedReceiver_PackageReplacedReceiver_GeneratedInjector {
  void injectAppUpdatedReceiver_PackageReplacedReceiver(
      AppUpdatedReceiver.PackageReplacedReceiver packageReplacedReceiver);
}

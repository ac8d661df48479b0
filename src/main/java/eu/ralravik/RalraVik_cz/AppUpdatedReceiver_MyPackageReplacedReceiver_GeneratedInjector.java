package eu.ralravik.RalraVik_cz;

/**
 * Implemented by the Hilt component. Hilt_AppUpdatedReceiver_MyPackageReplacedReceiver casts its
 * component to this type to inject the AppUpdatedReceiver.MyPackageReplacedReceiver.
 */
public interface AppUpdatedReceiver_MyPackageReplacedReceiver_GeneratedInjector {
  void injectAppUpdatedReceiver_MyPackageReplacedReceiver(
      AppUpdatedReceiver.MyPackageReplacedReceiver myPackageReplacedReceiver);
}

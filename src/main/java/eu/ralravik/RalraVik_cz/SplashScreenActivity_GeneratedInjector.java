package eu.ralravik.RalraVik_cz;

/**
 * Implemented by the Hilt component. Hilt_SplashScreenActivity casts its component to this type to
 * inject the SplashScreenActivity.
 */
public interface SplashScreenActivity_GeneratedInjector {
  void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}

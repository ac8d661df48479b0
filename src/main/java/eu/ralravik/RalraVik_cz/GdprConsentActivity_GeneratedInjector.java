package eu.ralravik.RalraVik_cz;

/**
 * Implemented by the Hilt component. Hilt_GdprConsentActivity casts its component to this type to
 * inject the GdprConsentActivity.
 */
public interface GdprConsentActivity_GeneratedInjector {
  void injectGdprConsentActivity(GdprConsentActivity gdprConsentActivity);
}

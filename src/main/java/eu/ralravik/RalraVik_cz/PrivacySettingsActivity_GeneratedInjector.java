package eu.ralravik.RalraVik_cz;

/**
 * Implemented by the Hilt component. Hilt_PrivacySettingsActivity casts its component to this type
 * to inject the PrivacySettingsActivity.
 */
public interface PrivacySettingsActivity_GeneratedInjector {
  void injectPrivacySettingsActivity(PrivacySettingsActivity privacySettingsActivity);
}

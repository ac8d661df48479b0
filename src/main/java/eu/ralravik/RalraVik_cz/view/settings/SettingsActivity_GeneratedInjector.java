package eu.ralravik.RalraVik_cz.view.settings;

/**
 * Implemented by the Hilt component. Hilt_SettingsActivity casts its component to this type to
 * inject the SettingsActivity.
 */
public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}

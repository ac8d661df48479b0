package eu.ralravik.RalraVik_cz;

/**
 * Implemented by the Hilt component. Hilt_SettingsAbstractActivity casts its component to this
 * type to inject the SettingsAbstractActivity.
 */
public interface SettingsAbstractActivity_GeneratedInjector {
  void injectSettingsAbstractActivity(SettingsAbstractActivity settingsAbstractActivity);
}

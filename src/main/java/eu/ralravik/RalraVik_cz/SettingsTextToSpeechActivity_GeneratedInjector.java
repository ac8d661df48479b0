package eu.ralravik.RalraVik_cz;

/**
 * Implemented by the Hilt component. Hilt_SettingsTextToSpeechActivity casts its component to this
 * type to inject the SettingsTextToSpeechActivity.
 */
public interface SettingsTextToSpeechActivity_GeneratedInjector {
  void injectSettingsTextToSpeechActivity(
      SettingsTextToSpeechActivity settingsTextToSpeechActivity);
}

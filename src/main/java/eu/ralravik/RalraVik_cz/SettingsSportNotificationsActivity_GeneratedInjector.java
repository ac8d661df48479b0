package eu.ralravik.RalraVik_cz;

/**
 * Implemented by the Hilt component. Hilt_SettingsSportNotificationsActivity casts its component
 * to this type to inject the SettingsSportNotificationsActivity.
 */
public interface SettingsSportNotificationsActivity_GeneratedInjector {
  void injectSettingsSportNotificationsActivity(
      SettingsSportNotificationsActivity settingsSportNotificationsActivity);
}

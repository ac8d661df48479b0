package eu.ralravik.RalraVik_cz.service.notificationQuickSettingsTile;

/**
 * Implemented by the Hilt component. Hilt_NotificationQuickSettingsTileService casts its component
 * to this type to inject the NotificationQuickSettingsTileService.
 */
public interface NotificationQuickSettingsTileService_GeneratedInjector {
  void injectNotificationQuickSettingsTileService(
      NotificationQuickSettingsTileService notificationQuickSettingsTileService);
}

/*
 * Fills the storageEventData and muteManager fields of NotificationMuteReceiver. injectMembers
 * draws one value from each provider and passes it to a static setter that assigns the field
 * directly, with storageEventData first and muteManager second. Both fields must therefore stay
 * visible to this package.
 */
package eu.ralravik.notification.actions;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import eu.ralravik.notification.dataCustom.StorageEventData;

import javax.inject.Provider;

public final class NotificationMuteReceiver_MembersInjector implements MembersInjector<NotificationMuteReceiver> {
  private final Provider<StorageEventData> storageEventDataProvider;

  private final Provider<MuteManager> muteManagerProvider;

  public NotificationMuteReceiver_MembersInjector(
      Provider<StorageEventData> storageEventDataProvider,
      Provider<MuteManager> muteManagerProvider) {
    this.storageEventDataProvider = storageEventDataProvider;
    this.muteManagerProvider = muteManagerProvider;
  }

  public static MembersInjector<NotificationMuteReceiver> create(
      Provider<StorageEventData> storageEventDataProvider,
      Provider<MuteManager> muteManagerProvider) {
    return new NotificationMuteReceiver_MembersInjector(storageEventDataProvider, muteManagerProvider);
  }

  @Override
  public void injectMembers(NotificationMuteReceiver instance) {
    injectStorageEventData(instance, storageEventDataProvider.get());
    // If the MuteManager binding is unscoped, as with MuteManager_Factory, each injected receiver
    // gets its own MuteManager.
    injectMuteManager(instance, muteManagerProvider.get());
  }

  /**
   * Names the exact field written below; a rename of NotificationMuteReceiver.storageEventData has
   * to be mirrored here.
   */
  @InjectedFieldSignature("eu.ralravik.notification.actions.NotificationMuteReceiver.storageEventData")
  public static void injectStorageEventData(NotificationMuteReceiver instance,
      StorageEventData storageEventData) {
    instance.storageEventData = storageEventData;
  }

  /**
   * Tied to the muteManager field by name, and assigned with no checks, so a null from the
   * provider reaches the field.
   */
  @InjectedFieldSignature("eu.ralravik.notification.actions.NotificationMuteReceiver.muteManager")
  public static void injectMuteManager(NotificationMuteReceiver instance, MuteManager muteManager) {
    instance.muteManager = muteManager;
  }
}

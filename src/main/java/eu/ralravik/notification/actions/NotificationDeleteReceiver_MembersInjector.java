/*
 * Fills the storageEventData field of NotificationDeleteReceiver. injectMembers draws a value from
 * the provider on every call and passes it to a static setter that writes the field directly. For
 * that reason the field must stay visible to this package.
 */
package eu.ralravik.notification.actions;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import eu.ralravik.notification.dataCustom.StorageEventData;

import javax.inject.Provider;

public final class NotificationDeleteReceiver_MembersInjector implements MembersInjector<NotificationDeleteReceiver> {
  private final Provider<StorageEventData> storageEventDataProvider;

  public NotificationDeleteReceiver_MembersInjector(
      Provider<StorageEventData> storageEventDataProvider) {
    this.storageEventDataProvider = storageEventDataProvider;
  }

  public static MembersInjector<NotificationDeleteReceiver> create(
      Provider<StorageEventData> storageEventDataProvider) {
    return new NotificationDeleteReceiver_MembersInjector(storageEventDataProvider);
  }

  @Override
  public void injectMembers(NotificationDeleteReceiver instance) {
    // The provider is queried on each injection, so two receivers share a StorageEventData only if
    // its binding is scoped.
    injectStorageEventData(instance, storageEventDataProvider.get());
  }

  /**
   * The annotation records the full name of the target field; renaming that field breaks this
   * direct assignment.
   */
  @InjectedFieldSignature("eu.ralravik.notification.actions.NotificationDeleteReceiver.storageEventData")
  public static void injectStorageEventData(NotificationDeleteReceiver instance,
      StorageEventData storageEventData) {
    instance.storageEventData = storageEventData;
  }
}

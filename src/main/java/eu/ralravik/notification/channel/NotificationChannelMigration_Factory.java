/*
 * Dagger factory for NotificationChannelMigration, which depends on SoundsStorageHelper,
 * BuildConfigInfoProvider and Translate. create only stores the three providers. get draws one
 * value from each in that order and hands them to newInstance, which calls the constructor, so
 * every get returns a new migration object.
 */
package eu.ralravik.notification.channel;

import dagger.internal.Factory;
import eu.ralravik.core.config.BuildConfigInfoProvider;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.notification.sound.SoundsStorageHelper;

import javax.inject.Provider;

public final class NotificationChannelMigration_Factory implements Factory<NotificationChannelMigration> {
  private final Provider<SoundsStorageHelper> soundsStorageHelperProvider;

  /**
   * Supplies BuildConfigInfoProvider objects; the field name drops the second Provider suffix.
   */
  private final Provider<BuildConfigInfoProvider> buildConfigInfoProvider;

  private final Provider<Translate> translateProvider;

  public NotificationChannelMigration_Factory(
      Provider<SoundsStorageHelper> soundsStorageHelperProvider,
      Provider<BuildConfigInfoProvider> buildConfigInfoProvider,
      Provider<Translate> translateProvider) {
    this.soundsStorageHelperProvider = soundsStorageHelperProvider;
    this.buildConfigInfoProvider = buildConfigInfoProvider;
    this.translateProvider = translateProvider;
  }

  @Override
  public NotificationChannelMigration get() {
    // If any provider throws, no migration is built and the exception reaches the caller of get;
    // later providers are not queried.
    return newInstance(soundsStorageHelperProvider.get(), buildConfigInfoProvider.get(), translateProvider.get());
  }

  public static NotificationChannelMigration_Factory create(
      Provider<SoundsStorageHelper> soundsStorageHelperProvider,
      Provider<BuildConfigInfoProvider> buildConfigInfoProvider,
      Provider<Translate> translateProvider) {
    return new NotificationChannelMigration_Factory(soundsStorageHelperProvider, buildConfigInfoProvider, translateProvider);
  }

  /**
   * Static, so a migration can be built from values already at hand without a factory instance;
   * arguments are passed through unchecked.
   */
  public static NotificationChannelMigration newInstance(SoundsStorageHelper soundsStorageHelper,
      BuildConfigInfoProvider buildConfigInfoProvider, Translate translate) {
    return new NotificationChannelMigration(soundsStorageHelper, buildConfigInfoProvider, translate);
  }
}

/*
 * Dagger factory for NotificationChannelHelper, which takes nine dependencies. They are the
 * Android Context, vendor checker, translations, sound repository, build configuration, channel
 * migration, SDK version provider, channel factory, and a no-argument function that yields
 * AudioAttributes. create only stores the nine providers. get pulls one value from each, in
 * constructor order, and newInstance calls the constructor, so every get returns a new helper.
 */
package eu.ralravik.notification.channel;

import dagger.internal.Factory;
import android.content.Context;
import android.media.AudioAttributes;

import eu.ralravik.core.config.BuildConfigInfoProvider;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.core.utils.BuildVersionSdkIntProvider;
import eu.ralravik.notification.DeviceVendorChecker;
import eu.ralravik.notification.sound.SoundRepository;

import kotlin.jvm.functions.Function0;

import javax.inject.Provider;

public final class NotificationChannelHelper_Factory implements Factory<NotificationChannelHelper> {
  /**
   * Which Context arrives here, application or another, is decided by the binding behind this
   * provider, not by this factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DeviceVendorChecker> deviceVendorCheckerProvider;

  private final Provider<Translate> translateProvider;

  private final Provider<SoundRepository> soundRepositoryProvider;

  /**
   * Each get yields a BuildConfigInfoProvider object, not configuration values; the field name
   * drops the Provider wrapper.
   */
  private final Provider<BuildConfigInfoProvider> buildConfigInfoProvider;

  private final Provider<NotificationChannelMigration> notificationChannelMigrationProvider;

  /**
   * Like buildConfigInfoProvider, this supplies a provider object that the helper queries for the
   * SDK level, rather than the level itself.
   */
  private final Provider<BuildVersionSdkIntProvider> buildVersionSdkIntProvider;

  private final Provider<NotificationChannelFactory> notificationChannelFactoryProvider;

  /**
   * Function0 is Kotlin's no-argument function type. The helper receives the function rather than
   * an AudioAttributes, so this factory never builds attributes itself.
   */
  private final Provider<Function0<AudioAttributes>> audioAttributesFactoryProvider;

  /**
   * All nine parameter types are distinct, so swapping two assignments here or two arguments in
   * create would fail to compile rather than wire the wrong dependency.
   */
  public NotificationChannelHelper_Factory(Provider<Context> contextProvider,
      Provider<DeviceVendorChecker> deviceVendorCheckerProvider, Provider<Translate> translateProvider,
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<BuildConfigInfoProvider> buildConfigInfoProvider,
      Provider<NotificationChannelMigration> notificationChannelMigrationProvider,
      Provider<BuildVersionSdkIntProvider> buildVersionSdkIntProvider,
      Provider<NotificationChannelFactory> notificationChannelFactoryProvider,
      Provider<Function0<AudioAttributes>> audioAttributesFactoryProvider) {
    this.contextProvider = contextProvider;
    this.deviceVendorCheckerProvider = deviceVendorCheckerProvider;
    this.translateProvider = translateProvider;
    this.soundRepositoryProvider = soundRepositoryProvider;
    this.buildConfigInfoProvider = buildConfigInfoProvider;
    this.notificationChannelMigrationProvider = notificationChannelMigrationProvider;
    this.buildVersionSdkIntProvider = buildVersionSdkIntProvider;
    this.notificationChannelFactoryProvider = notificationChannelFactoryProvider;
    this.audioAttributesFactoryProvider = audioAttributesFactoryProvider;
  }

  @Override
  public NotificationChannelHelper get() {
    // Providers are queried left to right, so side effects of building dependencies happen in that
    // order. An exception from one stops the rest, and no helper is built.
    return newInstance(contextProvider.get(), deviceVendorCheckerProvider.get(), translateProvider.get(), soundRepositoryProvider.get(), buildConfigInfoProvider.get(), notificationChannelMigrationProvider.get(), buildVersionSdkIntProvider.get(), notificationChannelFactoryProvider.get(), audioAttributesFactoryProvider.get());
  }

  /**
   * Wraps the providers without calling any of them, so no dependency is built until get runs.
   */
  public static NotificationChannelHelper_Factory create(Provider<Context> contextProvider,
      Provider<DeviceVendorChecker> deviceVendorCheckerProvider, Provider<Translate> translateProvider,
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<BuildConfigInfoProvider> buildConfigInfoProvider,
      Provider<NotificationChannelMigration> notificationChannelMigrationProvider,
      Provider<BuildVersionSdkIntProvider> buildVersionSdkIntProvider,
      Provider<NotificationChannelFactory> notificationChannelFactoryProvider,
      Provider<Function0<AudioAttributes>> audioAttributesFactoryProvider) {
    return new NotificationChannelHelper_Factory(contextProvider, deviceVendorCheckerProvider, translateProvider, soundRepositoryProvider, buildConfigInfoProvider, notificationChannelMigrationProvider, buildVersionSdkIntProvider, notificationChannelFactoryProvider, audioAttributesFactoryProvider);
  }

  /**
   * Static, so a helper can be built from values already in hand, without going through providers
   * or a factory instance.
   */
  public static NotificationChannelHelper newInstance(Context context,
      DeviceVendorChecker deviceVendorChecker, Translate translate, SoundRepository soundRepository,
      BuildConfigInfoProvider buildConfigInfoProvider,
      NotificationChannelMigration notificationChannelMigration,
      BuildVersionSdkIntProvider buildVersionSdkIntProvider,
      NotificationChannelFactory notificationChannelFactory,
      Function0<AudioAttributes> audioAttributesFactory) {
    return new NotificationChannelHelper(context, deviceVendorChecker, translate, soundRepository, buildConfigInfoProvider, notificationChannelMigration, buildVersionSdkIntProvider, notificationChannelFactory, audioAttributesFactory);
  }
}

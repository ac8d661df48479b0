package eu.ralravik.notification.sound;

import android.content.Context;

import eu.ralravik.core.config.BuildConfigInfoProvider;
import eu.ralravik.core.translate.Translate;

import xi.a_2;

public final class SoundStorageManager_Factory implements a_2 {
  private final a_2<Context> contextProvider;

  private final a_2<BuildConfigInfoProvider> buildConfigInfoProvider;

  private final a_2<Translate> translateProvider;

  private final a_2<SoundsStorageHelper> soundsStorageHelperProvider;

  private final a_2<NotificationSoundContentValueProvider> notificationSoundContentValueProvider;

  /**
   * Providers are held unresolved; nothing is fetched until get runs.
   */
  public SoundStorageManager_Factory(a_2<Context> contextProvider,
      a_2<BuildConfigInfoProvider> buildConfigInfoProvider,
      a_2<Translate> translateProvider,
      a_2<SoundsStorageHelper> soundsStorageHelperProvider,
      a_2<NotificationSoundContentValueProvider> notificationSoundContentValueProvider) {
    this.contextProvider = contextProvider;
    this.buildConfigInfoProvider = buildConfigInfoProvider;
    this.translateProvider = translateProvider;
    this.soundsStorageHelperProvider = soundsStorageHelperProvider;
    this.notificationSoundContentValueProvider = notificationSoundContentValueProvider;
  }

  @Override
  public SoundStorageManager get() {
    // Dependencies are fetched in argument order on each call, and a new SoundStorageManager is
    // built every time; no instance is kept.
    return newInstance(contextProvider.get(), buildConfigInfoProvider.get(), translateProvider.get(), soundsStorageHelperProvider.get(), notificationSoundContentValueProvider.get());
  }

  /**
   * Same as calling the constructor; each call returns a new factory, not a shared one.
   */
  public static SoundStorageManager_Factory create(a_2<Context> contextProvider,
      a_2<BuildConfigInfoProvider> buildConfigInfoProvider,
      a_2<Translate> translateProvider,
      a_2<SoundsStorageHelper> soundsStorageHelperProvider,
      a_2<NotificationSoundContentValueProvider> notificationSoundContentValueProvider) {
    return new SoundStorageManager_Factory(contextProvider, buildConfigInfoProvider, translateProvider, soundsStorageHelperProvider, notificationSoundContentValueProvider);
  }

  /**
   * Arguments are passed straight through to the SoundStorageManager constructor in the same
   * order.
   */
  public static SoundStorageManager newInstance(Context context,
      BuildConfigInfoProvider buildConfigInfoProvider, Translate translate,
      SoundsStorageHelper soundsStorageHelper,
      NotificationSoundContentValueProvider notificationSoundContentValueProvider) {
    return new SoundStorageManager(context, buildConfigInfoProvider, translate, soundsStorageHelper, notificationSoundContentValueProvider);
  }
}

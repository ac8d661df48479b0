/*
 * Builds SoundStorageManager for Dagger, which needs an Android Context, a
 * BuildConfigInfoProvider, a Translate, a SoundsStorageHelper and a
 * NotificationSoundContentValueProvider. The last two have their own stateless factories in this
 * package, so they can be supplied without further dependencies. The constructor only stores the
 * five providers, and they are resolved only inside get(), which builds a new manager on every
 * call.
 */
package eu.ralravik.notification.sound;

import dagger.internal.Factory;
import android.content.Context;

import eu.ralravik.core.config.BuildConfigInfoProvider;
import eu.ralravik.core.translate.Translate;

import javax.inject.Provider;

public final class SoundStorageManager_Factory implements Factory<SoundStorageManager> {
  private final Provider<Context> contextProvider;

  private final Provider<BuildConfigInfoProvider> buildConfigInfoProvider;

  private final Provider<Translate> translateProvider;

  private final Provider<SoundsStorageHelper> soundsStorageHelperProvider;

  private final Provider<NotificationSoundContentValueProvider> notificationSoundContentValueProvider;

  public SoundStorageManager_Factory(Provider<Context> contextProvider,
      Provider<BuildConfigInfoProvider> buildConfigInfoProvider,
      Provider<Translate> translateProvider,
      Provider<SoundsStorageHelper> soundsStorageHelperProvider,
      Provider<NotificationSoundContentValueProvider> notificationSoundContentValueProvider) {
    this.contextProvider = contextProvider;
    this.buildConfigInfoProvider = buildConfigInfoProvider;
    this.translateProvider = translateProvider;
    this.soundsStorageHelperProvider = soundsStorageHelperProvider;
    this.notificationSoundContentValueProvider = notificationSoundContentValueProvider;
  }

  @Override
  public SoundStorageManager get() {
    // The five provider calls run left to right, so the Context is obtained first; if any provider
    // throws, later ones are not called and no manager is created.
    return newInstance(contextProvider.get(), buildConfigInfoProvider.get(), translateProvider.get(), soundsStorageHelperProvider.get(), notificationSoundContentValueProvider.get());
  }

  public static SoundStorageManager_Factory create(Provider<Context> contextProvider,
      Provider<BuildConfigInfoProvider> buildConfigInfoProvider,
      Provider<Translate> translateProvider,
      Provider<SoundsStorageHelper> soundsStorageHelperProvider,
      Provider<NotificationSoundContentValueProvider> notificationSoundContentValueProvider) {
    return new SoundStorageManager_Factory(contextProvider, buildConfigInfoProvider, translateProvider, soundsStorageHelperProvider, notificationSoundContentValueProvider);
  }

  /**
   * Takes already resolved instances, so code outside the graph can build a manager by passing
   * them in directly.
   */
  public static SoundStorageManager newInstance(Context context,
      BuildConfigInfoProvider buildConfigInfoProvider, Translate translate,
      SoundsStorageHelper soundsStorageHelper,
      NotificationSoundContentValueProvider notificationSoundContentValueProvider) {
    return new SoundStorageManager(context, buildConfigInfoProvider, translate, soundsStorageHelper, notificationSoundContentValueProvider);
  }
}

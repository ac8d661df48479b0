package eu.ralravik.RalraVik_cz.hilt.modules;

import android.media.AudioAttributes;

import nh.b_2;

import xi.a_2;

/**
 * Binds the parameterised jj.a_2 of AudioAttributes, not AudioAttributes itself. Injection points
 * must request that exact generic type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationModule_ProvideAudioAttributesNotificationFactoryFactory implements a_2<jj.a_2<AudioAttributes>> {
  private final NotificationModule module;

  public NotificationModule_ProvideAudioAttributesNotificationFactoryFactory(
      NotificationModule module) {
    this.module = module;
  }

  @Override
  public jj.a_2<AudioAttributes> get() {
    return provideAudioAttributesNotificationFactory(module);
  }

  public static NotificationModule_ProvideAudioAttributesNotificationFactoryFactory create(
      NotificationModule module) {
    return new NotificationModule_ProvideAudioAttributesNotificationFactoryFactory(module);
  }

  public static jj.a_2<AudioAttributes> provideAudioAttributesNotificationFactory(
      NotificationModule instance) {
    return b_2.c(instance.provideAudioAttributesNotificationFactory());
  }
}

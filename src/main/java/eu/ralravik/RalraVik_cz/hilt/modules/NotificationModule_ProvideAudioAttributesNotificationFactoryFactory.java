/*
 * Supplies a zero-argument function that produces AudioAttributes, obtained from
 * NotificationModule's provideAudioAttributesNotificationFactory. get delegates to the static
 * form, which calls the module and rejects a null function with NullPointerException. The check
 * applies to the function object, not to what the function later returns.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import android.media.AudioAttributes;

import kotlin.jvm.functions.Function0;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Binds the parameterised Function0 of AudioAttributes, not AudioAttributes itself. Injection points
 * must request that exact generic type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationModule_ProvideAudioAttributesNotificationFactoryFactory implements Factory<Function0<AudioAttributes>> {
  private final NotificationModule module;

  public NotificationModule_ProvideAudioAttributesNotificationFactoryFactory(
      NotificationModule module) {
    this.module = module;
  }

  @Override
  public Function0<AudioAttributes> get() {
    return provideAudioAttributesNotificationFactory(module);
  }

  public static NotificationModule_ProvideAudioAttributesNotificationFactoryFactory create(
      NotificationModule module) {
    return new NotificationModule_ProvideAudioAttributesNotificationFactoryFactory(module);
  }

  // The module is asked for the function on each call; this class never invokes the function
  // itself.
  public static Function0<AudioAttributes> provideAudioAttributesNotificationFactory(
      NotificationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioAttributesNotificationFactory());
  }
}

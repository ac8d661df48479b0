/*
 * Returns whatever PlayerModule.provideNotificationBuilderProvider yields and needs no input
 * besides the module instance.
 */
package eu.ralravik.player.dagger.module;

import dagger.internal.Factory;
import eu.ralravik.player.feature.audioComments.NotificationBuilderProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvideNotificationBuilderProviderFactory implements Factory<NotificationBuilderProvider> {
  private final PlayerModule module;

  public PlayerModule_ProvideNotificationBuilderProviderFactory(PlayerModule module) {
    this.module = module;
  }

  @Override
  public NotificationBuilderProvider get() {
    return provideNotificationBuilderProvider(module);
  }

  public static PlayerModule_ProvideNotificationBuilderProviderFactory create(PlayerModule module) {
    return new PlayerModule_ProvideNotificationBuilderProviderFactory(module);
  }

  /**
   * Each call invokes the module method anew; checkNotNullFromProvides rejects a null result with
   * a NullPointerException.
   */
  public static NotificationBuilderProvider provideNotificationBuilderProvider(PlayerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationBuilderProvider());
  }
}

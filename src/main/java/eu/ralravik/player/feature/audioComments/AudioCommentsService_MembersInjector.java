/*
 * Sets the three dependency fields of an AudioCommentsService from providers. The constructor, or
 * create, stores one provider per field. injectMembers then takes a value from each provider in a
 * fixed order (manager, then player, then analytics) and passes it to a matching static setter.
 * Each static setter assigns the field directly, and any of them can be called alone to set a
 * single field.
 */
package eu.ralravik.player.feature.audioComments;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.core.AudioCommentsManager;
import eu.ralravik.multiplatform.core.analytics.Analytics;

public final class AudioCommentsService_MembersInjector implements MembersInjector<AudioCommentsService> {
  private final Provider<AudioCommentsManager> audioCommentsManagerProvider;

  private final Provider<AudioCommentsPlayer> audioCommentsPlayerProvider;

  private final Provider<Analytics> analyticsProvider;

  public AudioCommentsService_MembersInjector(
      Provider<AudioCommentsManager> audioCommentsManagerProvider,
      Provider<AudioCommentsPlayer> audioCommentsPlayerProvider,
      Provider<Analytics> analyticsProvider) {
    this.audioCommentsManagerProvider = audioCommentsManagerProvider;
    this.audioCommentsPlayerProvider = audioCommentsPlayerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<AudioCommentsService> create(
      Provider<AudioCommentsManager> audioCommentsManagerProvider,
      Provider<AudioCommentsPlayer> audioCommentsPlayerProvider,
      Provider<Analytics> analyticsProvider) {
    return new AudioCommentsService_MembersInjector(audioCommentsManagerProvider, audioCommentsPlayerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(AudioCommentsService instance) {
    // Each get() runs at injection time, so the binding behind the provider decides whether the
    // service receives a shared instance or a new one.
    injectAudioCommentsManager(instance, audioCommentsManagerProvider.get());
    injectAudioCommentsPlayer(instance, audioCommentsPlayerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("eu.ralravik.player.feature.audioComments.AudioCommentsService.audioCommentsManager")
  public static void injectAudioCommentsManager(AudioCommentsService instance,
      AudioCommentsManager audioCommentsManager) {
    // Assigning the field from another class works only because the field is not private in
    // AudioCommentsService.
    instance.audioCommentsManager = audioCommentsManager;
  }

  @InjectedFieldSignature("eu.ralravik.player.feature.audioComments.AudioCommentsService.audioCommentsPlayer")
  public static void injectAudioCommentsPlayer(AudioCommentsService instance,
      AudioCommentsPlayer audioCommentsPlayer) {
    instance.audioCommentsPlayer = audioCommentsPlayer;
  }

  @InjectedFieldSignature("eu.ralravik.player.feature.audioComments.AudioCommentsService.analytics")
  public static void injectAnalytics(AudioCommentsService instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}

/*
 * Fills the audioCommentsManager field of an existing AudioCommentsManagerProvider. injectMembers
 * fetches a manager from the stored provider and passes it to the static
 * injectAudioCommentsManager, which assigns the field directly. Because of that direct assignment,
 * the field must be reachable from this package and cannot be private.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.core.AudioCommentsManager;

public final class AudioCommentsManagerProvider_MembersInjector implements MembersInjector<AudioCommentsManagerProvider> {
  private final Provider<AudioCommentsManager> audioCommentsManagerProvider;

  public AudioCommentsManagerProvider_MembersInjector(
      Provider<AudioCommentsManager> audioCommentsManagerProvider) {
    this.audioCommentsManagerProvider = audioCommentsManagerProvider;
  }

  public static MembersInjector<AudioCommentsManagerProvider> create(
      Provider<AudioCommentsManager> audioCommentsManagerProvider) {
    return new AudioCommentsManagerProvider_MembersInjector(audioCommentsManagerProvider);
  }

  @Override
  public void injectMembers(AudioCommentsManagerProvider instance) {
    // Injecting the same object again overwrites the field with whatever the provider returns at
    // that time.
    injectAudioCommentsManager(instance, audioCommentsManagerProvider.get());
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.hilt.modules.AudioCommentsManagerProvider.audioCommentsManager")
  public static void injectAudioCommentsManager(AudioCommentsManagerProvider instance,
      AudioCommentsManager audioCommentsManager) {
    instance.audioCommentsManager = audioCommentsManager;
  }
}

package eu.ralravik.RalraVik_cz.hilt.modules;

import ch.a_2;

import eu.ralravik.core.AudioCommentsManager;

/**
 * The imported a_2 is ch.a_2, so the dependency type must stay written out in full as xi.a_2.
 */
public final class AudioCommentsManagerProvider_MembersInjector implements a_2<AudioCommentsManagerProvider> {
  private final xi.a_2<AudioCommentsManager> audioCommentsManagerProvider;

  public AudioCommentsManagerProvider_MembersInjector(
      xi.a_2<AudioCommentsManager> audioCommentsManagerProvider) {
    this.audioCommentsManagerProvider = audioCommentsManagerProvider;
  }

  public static a_2<AudioCommentsManagerProvider> create(
      xi.a_2<AudioCommentsManager> audioCommentsManagerProvider) {
    return new AudioCommentsManagerProvider_MembersInjector(audioCommentsManagerProvider);
  }

  @Override
  public void injectMembers(AudioCommentsManagerProvider instance) {
    injectAudioCommentsManager(instance, audioCommentsManagerProvider.get());
  }

  public static void injectAudioCommentsManager(AudioCommentsManagerProvider instance,
      AudioCommentsManager audioCommentsManager) {
    // The field is assigned directly, so audioCommentsManager must stay visible from this package.
    // Every injectMembers call overwrites any earlier value.
    instance.audioCommentsManager = audioCommentsManager;
  }
}

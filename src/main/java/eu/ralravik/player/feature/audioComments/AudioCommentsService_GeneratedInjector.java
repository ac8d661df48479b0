package eu.ralravik.player.feature.audioComments;

/**
 * Takes an already created AudioCommentsService and sets its injected fields.
 */
public interface AudioCommentsService_GeneratedInjector {
  void injectAudioCommentsService(AudioCommentsService audioCommentsService);
}

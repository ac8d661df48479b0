package eu.ralravik.player.dagger.module;

import com.google.android.exoplayer2.source.e0_2;

import eu.ralravik.player.feature.audioComments.AudioCommentsPlayer;
import eu.ralravik.player.feature.audioComments.NotificationBuilderProvider;
import eu.ralravik.player.feature.audioComments.SimpleExoPlayerCreator;

import nh.b_2;

import xi.a_2;

public final class PlayerModule_ProvideAudioCommentsPlayerFactory implements a_2 {
  private final PlayerModule module;

  private final a_2<SimpleExoPlayerCreator> simpleExoPlayerCreatorProvider;

  private final a_2<e0_2> mediaSourceFactoryProvider;

  private final a_2<NotificationBuilderProvider> notificationBuilderProvider;

  /**
   * The module is kept directly, not behind a provider, so every get calls the same module
   * instance.
   */
  public PlayerModule_ProvideAudioCommentsPlayerFactory(PlayerModule module,
      a_2<SimpleExoPlayerCreator> simpleExoPlayerCreatorProvider,
      a_2<e0_2> mediaSourceFactoryProvider,
      a_2<NotificationBuilderProvider> notificationBuilderProvider) {
    this.module = module;
    this.simpleExoPlayerCreatorProvider = simpleExoPlayerCreatorProvider;
    this.mediaSourceFactoryProvider = mediaSourceFactoryProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
  }

  @Override
  public AudioCommentsPlayer get() {
    // All three dependencies are fetched from their providers on every get and passed to the
    // module, so each call may produce a new player.
    return provideAudioCommentsPlayer(module, simpleExoPlayerCreatorProvider.get(), mediaSourceFactoryProvider.get(), notificationBuilderProvider.get());
  }

  public static PlayerModule_ProvideAudioCommentsPlayerFactory create(PlayerModule module,
      a_2<SimpleExoPlayerCreator> simpleExoPlayerCreatorProvider,
      a_2<e0_2> mediaSourceFactoryProvider,
      a_2<NotificationBuilderProvider> notificationBuilderProvider) {
    return new PlayerModule_ProvideAudioCommentsPlayerFactory(module, simpleExoPlayerCreatorProvider, mediaSourceFactoryProvider, notificationBuilderProvider);
  }

  /**
   * Static, so the module method can be called with given dependencies without creating this
   * factory.
   */
  public static AudioCommentsPlayer provideAudioCommentsPlayer(PlayerModule instance,
      SimpleExoPlayerCreator simpleExoPlayerCreator, e0_2 mediaSourceFactory,
      NotificationBuilderProvider notificationBuilderProvider) {
    return b_2.c(instance.provideAudioCommentsPlayer(simpleExoPlayerCreator, mediaSourceFactory, notificationBuilderProvider));
  }
}

package eu.ralravik.player.dagger.module;

import android.content.Context;

import eu.ralravik.player.feature.audioComments.SimpleExoPlayerCreator;

import nh.b_2;

import xi.a_2;

public final class PlayerModule_ProvideSimpleExoPlayerCreatorFactory implements a_2 {
  private final PlayerModule module;

  private final a_2<Context> contextProvider;

  /**
   * The module is held directly; the Context stays behind its provider until get runs.
   */
  public PlayerModule_ProvideSimpleExoPlayerCreatorFactory(PlayerModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleExoPlayerCreator get() {
    // The Context is fetched on each get and passed to the module, so the creator receives
    // whichever Context that provider supplies.
    return provideSimpleExoPlayerCreator(module, contextProvider.get());
  }

  public static PlayerModule_ProvideSimpleExoPlayerCreatorFactory create(PlayerModule module,
      a_2<Context> contextProvider) {
    return new PlayerModule_ProvideSimpleExoPlayerCreatorFactory(module, contextProvider);
  }

  public static SimpleExoPlayerCreator provideSimpleExoPlayerCreator(PlayerModule instance,
      Context context) {
    return b_2.c(instance.provideSimpleExoPlayerCreator(context));
  }
}

/*
 * Builds a SimpleExoPlayerCreator for Dagger through PlayerModule.provideSimpleExoPlayerCreator,
 * feeding it a Context taken from a provider. The factory for AudioCommentsPlayer in this package
 * takes an object of this type as one of its inputs.
 */
package eu.ralravik.player.dagger.module;

import dagger.internal.Factory;
import android.content.Context;

import eu.ralravik.player.feature.audioComments.SimpleExoPlayerCreator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvideSimpleExoPlayerCreatorFactory implements Factory<SimpleExoPlayerCreator> {
  private final PlayerModule module;

  private final Provider<Context> contextProvider;

  public PlayerModule_ProvideSimpleExoPlayerCreatorFactory(PlayerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleExoPlayerCreator get() {
    // The Context is resolved only when get() runs, not when the factory is created, and the
    // module method is called again each time.
    return provideSimpleExoPlayerCreator(module, contextProvider.get());
  }

  public static PlayerModule_ProvideSimpleExoPlayerCreatorFactory create(PlayerModule module,
      Provider<Context> contextProvider) {
    return new PlayerModule_ProvideSimpleExoPlayerCreatorFactory(module, contextProvider);
  }

  /**
   * Rejects a null from the module with a NullPointerException.
   */
  public static SimpleExoPlayerCreator provideSimpleExoPlayerCreator(PlayerModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSimpleExoPlayerCreator(context));
  }
}

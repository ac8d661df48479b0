/*
 * Exposes the social embed view model key as a Factory by delegating to KeyModule.provide() and
 * checking that the result is not null. One stateless instance is shared, held in a nested holder
 * class.
 */
package eu.ralravik.news.articledetail.embeds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialEmbedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SocialEmbedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null from KeyModule.provide() instead of passing it on into the key set.
    return Preconditions.checkNotNullFromProvides(SocialEmbedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SocialEmbedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SocialEmbedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Hands out an ImageUrlResolver from MultiPlatform's provideImageVariantResolver. That method
 * takes no arguments, so the factory stores only the module. The method name and the returned type
 * differ, and callers ask for ImageUrlResolver.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import eu.ralravik.multiplatform.ui.view.image.ImageUrlResolver;

import javax.inject.Provider;

public final class MultiPlatform_ProvideImageVariantResolverFactory implements Factory<ImageUrlResolver> {
  private final MultiPlatform module;

  public MultiPlatform_ProvideImageVariantResolverFactory(MultiPlatform module) {
    this.module = module;
  }

  @Override
  public ImageUrlResolver get() {
    // Each call reaches the module again.
    return provideImageVariantResolver(module);
  }

  public static MultiPlatform_ProvideImageVariantResolverFactory create(MultiPlatform module) {
    return new MultiPlatform_ProvideImageVariantResolverFactory(module);
  }

  public static ImageUrlResolver provideImageVariantResolver(MultiPlatform instance) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideImageVariantResolver());
  }
}

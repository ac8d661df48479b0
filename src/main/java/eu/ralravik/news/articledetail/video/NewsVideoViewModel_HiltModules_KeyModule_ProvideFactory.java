/*
 * Supplies the NewsVideoViewModel key string to Dagger by delegating to
 * NewsVideoViewModel_HiltModules.KeyModule.provide. The factory has no state, so create hands out
 * one shared instance.
 */
package eu.ralravik.news.articledetail.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewsVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on the first create call, so the shared instance is built
    // lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws instead of passing on a null from KeyModule.provide.
    return Preconditions.checkNotNullFromProvides(NewsVideoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewsVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

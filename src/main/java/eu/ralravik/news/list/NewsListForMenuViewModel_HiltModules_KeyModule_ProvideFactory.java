/*
 * Exposes KeyModule's key string as a Factory; get and provide both return it after
 * checkNotNullFromProvides rejects a null result.
 */
package eu.ralravik.news.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsListForMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewsListForMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewsListForMenuViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single shared factory until create first reads INSTANCE,
   * because the JVM initializes a class on first use.
   */
  private static final class InstanceHolder {
    private static final NewsListForMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsListForMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

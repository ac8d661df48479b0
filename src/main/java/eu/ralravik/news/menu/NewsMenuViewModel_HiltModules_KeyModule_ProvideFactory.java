package eu.ralravik.news.menu;

import nh.b_2;

import xi.a_2;

/**
 * Stateless, so a single instance lives in InstanceHolder and is built only when create is first
 * called.
 */
public final class NewsMenuViewModel_HiltModules_KeyModule_ProvideFactory implements a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewsMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return b_2.c(NewsMenuViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewsMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

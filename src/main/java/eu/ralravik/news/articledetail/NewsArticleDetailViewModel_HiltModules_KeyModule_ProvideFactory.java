package eu.ralravik.news.articledetail;

import nh.b_2;

import xi.a_2;

public final class NewsArticleDetailViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the same instance.
   */
  public static NewsArticleDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return b_2.c(NewsArticleDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created only when create() is first used, and class initialization runs once
   * even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final NewsArticleDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsArticleDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

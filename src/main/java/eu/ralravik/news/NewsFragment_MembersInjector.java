/*
 * Fills the injectable fields of a NewsFragment from seven providers. injectMembers resolves each
 * provider in turn and hands the value to a static setter, one per field, which writes straight
 * into the fragment. The setters are public, so code holding resolved values can set a single
 * field on its own. Because of this, the fields must be visible from this package rather than
 * private.
 */
package eu.ralravik.news;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import eu.ralravik.core.AudioCommentsManager;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.survicate.SurvicateManager;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.navigation.Navigator;
import eu.ralravik.news.articledetail.AnnotatedStringFactory;
import eu.ralravik.news.articledetail.internallink.InternalLinkNavigator;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<InternalLinkNavigator> internalLinkNavigatorProvider;

  private final Provider<AnnotatedStringFactory> annotatedStringFactoryProvider;

  private final Provider<Config> configProvider;

  private final Provider<SurvicateManager> survicateManagerProvider;

  private final Provider<AudioCommentsManager> audioCommentsManagerProvider;

  /**
   * Keeps the providers rather than their values, so nothing is resolved until injectMembers runs.
   */
  public NewsFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<InternalLinkNavigator> internalLinkNavigatorProvider,
      Provider<AnnotatedStringFactory> annotatedStringFactoryProvider,
      Provider<Config> configProvider, Provider<SurvicateManager> survicateManagerProvider,
      Provider<AudioCommentsManager> audioCommentsManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.internalLinkNavigatorProvider = internalLinkNavigatorProvider;
    this.annotatedStringFactoryProvider = annotatedStringFactoryProvider;
    this.configProvider = configProvider;
    this.survicateManagerProvider = survicateManagerProvider;
    this.audioCommentsManagerProvider = audioCommentsManagerProvider;
  }

  /**
   * Builds the same injector as the constructor, but typed as MembersInjector, so callers depend
   * only on that interface.
   */
  public static MembersInjector<NewsFragment> create(Provider<Navigator> navigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<InternalLinkNavigator> internalLinkNavigatorProvider,
      Provider<AnnotatedStringFactory> annotatedStringFactoryProvider,
      Provider<Config> configProvider, Provider<SurvicateManager> survicateManagerProvider,
      Provider<AudioCommentsManager> audioCommentsManagerProvider) {
    return new NewsFragment_MembersInjector(navigatorProvider, analyticsProvider, internalLinkNavigatorProvider, annotatedStringFactoryProvider, configProvider, survicateManagerProvider, audioCommentsManagerProvider);
  }

  /**
   * Each call resolves every provider again, so whether a second injection gets the same objects
   * depends on each binding's scope. No setter reads another field, so the order of the seven
   * assignments does not change the result.
   */
  @Override
  public void injectMembers(NewsFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectInternalLinkNavigator(instance, internalLinkNavigatorProvider.get());
    injectAnnotatedStringFactory(instance, annotatedStringFactoryProvider.get());
    injectConfig(instance, configProvider.get());
    injectSurvicateManager(instance, survicateManagerProvider.get());
    injectAudioCommentsManager(instance, audioCommentsManagerProvider.get());
  }

  /**
   * The annotation names the NewsFragment field this setter writes as a qualified string; the same
   * pattern repeats for each setter below.
   */
  @InjectedFieldSignature("eu.ralravik.news.NewsFragment.navigator")
  public static void injectNavigator(NewsFragment instance, Navigator navigator) {
    // A plain assignment with no null check, so whatever the caller passes, including null, is
    // stored as is.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("eu.ralravik.news.NewsFragment.analytics")
  public static void injectAnalytics(NewsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("eu.ralravik.news.NewsFragment.internalLinkNavigator")
  public static void injectInternalLinkNavigator(NewsFragment instance,
      InternalLinkNavigator internalLinkNavigator) {
    instance.internalLinkNavigator = internalLinkNavigator;
  }

  @InjectedFieldSignature("eu.ralravik.news.NewsFragment.annotatedStringFactory")
  public static void injectAnnotatedStringFactory(NewsFragment instance,
      AnnotatedStringFactory annotatedStringFactory) {
    instance.annotatedStringFactory = annotatedStringFactory;
  }

  @InjectedFieldSignature("eu.ralravik.news.NewsFragment.config")
  public static void injectConfig(NewsFragment instance, Config config) {
    instance.config = config;
  }

  @InjectedFieldSignature("eu.ralravik.news.NewsFragment.survicateManager")
  public static void injectSurvicateManager(NewsFragment instance,
      SurvicateManager survicateManager) {
    instance.survicateManager = survicateManager;
  }

  @InjectedFieldSignature("eu.ralravik.news.NewsFragment.audioCommentsManager")
  public static void injectAudioCommentsManager(NewsFragment instance,
      AudioCommentsManager audioCommentsManager) {
    // This is the last of the seven writes; once injectMembers returns, every listed field holds a
    // value from its provider.
    instance.audioCommentsManager = audioCommentsManager;
  }
}

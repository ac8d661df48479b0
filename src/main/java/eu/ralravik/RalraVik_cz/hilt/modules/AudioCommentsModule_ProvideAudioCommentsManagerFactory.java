package eu.ralravik.RalraVik_cz.hilt.modules;

import android.content.Context;

import eu.ralravik.RalraVik_cz.lsid.User;
import eu.ralravik.core.AudioCommentsManager;
import eu.ralravik.core.Dispatchers;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.survicate.SurvicateManager;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.user.UserRepository;

import nh.b_2;

import xi.a_2;

/**
 * Builds AudioCommentsManager from the module instance and eight held sources. Every get() reads
 * all eight sources again and calls the module once more, so nothing is cached here.
 */
public final class AudioCommentsModule_ProvideAudioCommentsManagerFactory implements a_2 {
  private final AudioCommentsModule module;

  private final a_2<Context> contextProvider;

  private final a_2<Translate> translateProvider;

  private final a_2<Analytics> analyticsProvider;

  private final a_2<User> userProvider;

  private final a_2<Config> configProvider;

  private final a_2<SurvicateManager> survicateManagerProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<Dispatchers> dispatchersProvider;

  public AudioCommentsModule_ProvideAudioCommentsManagerFactory(AudioCommentsModule module,
      a_2<Context> contextProvider, a_2<Translate> translateProvider,
      a_2<Analytics> analyticsProvider, a_2<User> userProvider,
      a_2<Config> configProvider, a_2<SurvicateManager> survicateManagerProvider,
      a_2<UserRepository> userRepositoryProvider, a_2<Dispatchers> dispatchersProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.translateProvider = translateProvider;
    this.analyticsProvider = analyticsProvider;
    this.userProvider = userProvider;
    this.configProvider = configProvider;
    this.survicateManagerProvider = survicateManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AudioCommentsManager get() {
    // Java evaluates these arguments left to right, so context is fetched first and dispatchers
    // last. If one source throws, the sources after it are not read.
    return provideAudioCommentsManager(module, contextProvider.get(), translateProvider.get(), analyticsProvider.get(), userProvider.get(), configProvider.get(), survicateManagerProvider.get(), userRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static AudioCommentsModule_ProvideAudioCommentsManagerFactory create(
      AudioCommentsModule module, a_2<Context> contextProvider,
      a_2<Translate> translateProvider, a_2<Analytics> analyticsProvider,
      a_2<User> userProvider, a_2<Config> configProvider,
      a_2<SurvicateManager> survicateManagerProvider,
      a_2<UserRepository> userRepositoryProvider, a_2<Dispatchers> dispatchersProvider) {
    return new AudioCommentsModule_ProvideAudioCommentsManagerFactory(module, contextProvider, translateProvider, analyticsProvider, userProvider, configProvider, survicateManagerProvider, userRepositoryProvider, dispatchersProvider);
  }

  /**
   * The parameter order matches AudioCommentsModule.provideAudioCommentsManager. Adding a
   * dependency means changing the fields, the constructor, create(), get() and this method
   * together.
   */
  public static AudioCommentsManager provideAudioCommentsManager(AudioCommentsModule instance,
      Context context, Translate translate, Analytics analytics, User user, Config config,
      SurvicateManager survicateManager, UserRepository userRepository, Dispatchers dispatchers) {
    return b_2.c(instance.provideAudioCommentsManager(context, translate, analytics, user, config, survicateManager, userRepository, dispatchers));
  }
}

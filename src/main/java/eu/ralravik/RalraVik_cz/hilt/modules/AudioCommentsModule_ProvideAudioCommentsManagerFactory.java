/*
 * Produces the AudioCommentsManager by handing eight dependencies to an AudioCommentsModule
 * instance: Context, Translate, Analytics, User, Config, SurvicateManager, UserRepository and
 * Dispatchers. The factory stores the module and one provider per dependency. get() resolves all
 * the providers and calls the static provideAudioCommentsManager, which invokes the module and
 * rejects a null result through checkNotNullFromProvides. The manager produced here is of the type
 * that AudioCommentsManagerProvider_MembersInjector writes into its field.
 */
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

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AudioCommentsModule_ProvideAudioCommentsManagerFactory implements Factory<AudioCommentsManager> {
  /**
   * The same module object serves every get() call of this factory.
   */
  private final AudioCommentsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Translate> translateProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<User> userProvider;

  private final Provider<Config> configProvider;

  private final Provider<SurvicateManager> survicateManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  public AudioCommentsModule_ProvideAudioCommentsManagerFactory(AudioCommentsModule module,
      Provider<Context> contextProvider, Provider<Translate> translateProvider,
      Provider<Analytics> analyticsProvider, Provider<User> userProvider,
      Provider<Config> configProvider, Provider<SurvicateManager> survicateManagerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Dispatchers> dispatchersProvider) {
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
    // All eight providers are asked in argument order before the module runs. If any one of them
    // throws, the module is never called and nothing is built.
    return provideAudioCommentsManager(module, contextProvider.get(), translateProvider.get(), analyticsProvider.get(), userProvider.get(), configProvider.get(), survicateManagerProvider.get(), userRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static AudioCommentsModule_ProvideAudioCommentsManagerFactory create(
      AudioCommentsModule module, Provider<Context> contextProvider,
      Provider<Translate> translateProvider, Provider<Analytics> analyticsProvider,
      Provider<User> userProvider, Provider<Config> configProvider,
      Provider<SurvicateManager> survicateManagerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Dispatchers> dispatchersProvider) {
    // Only records the module and providers; every dependency is resolved lazily in get().
    return new AudioCommentsModule_ProvideAudioCommentsManagerFactory(module, contextProvider, translateProvider, analyticsProvider, userProvider, configProvider, survicateManagerProvider, userRepositoryProvider, dispatchersProvider);
  }

  /**
   * Arguments are forwarded positionally in the module's order. All eight parameter types differ,
   * so a mismatch with the module's signature fails at compile time instead of passing the wrong
   * object.
   */
  public static AudioCommentsManager provideAudioCommentsManager(AudioCommentsModule instance,
      Context context, Translate translate, Analytics analytics, User user, Config config,
      SurvicateManager survicateManager, UserRepository userRepository, Dispatchers dispatchers) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioCommentsManager(context, translate, analytics, user, config, survicateManager, userRepository, dispatchers));
  }
}

package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.javalib.push.Push;
import eu.ralravik.javalib.push.ReSubscribeScheduler;
import eu.ralravik.javalib.push.Subscriber;
import eu.ralravik.javalib.push.User;
import eu.ralravik.javalib.push.UserTokenManager;

import nh.b_2;

import xi.a_2;

/**
 * Supplies the underlying Push from the push-library User, a Subscriber, the UserTokenManager and
 * a ReSubscribeScheduler. PushModule_ProvidePushWrapperFactory also yields a Push and takes a Push
 * provider as input. That wrapper must be fed this or another Push provider, never itself.
 */
public final class PushModule_ProvidePushFactory implements a_2<Push> {
  private final PushModule module;

  private final a_2<User> userProvider;

  private final a_2<Subscriber> subscriberInterceptorProvider;

  private final a_2<UserTokenManager> userTokenManagerProvider;

  private final a_2<ReSubscribeScheduler> reSubscribeSchedulerProvider;

  public PushModule_ProvidePushFactory(PushModule module, a_2<User> userProvider,
      a_2<Subscriber> subscriberInterceptorProvider,
      a_2<UserTokenManager> userTokenManagerProvider,
      a_2<ReSubscribeScheduler> reSubscribeSchedulerProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.subscriberInterceptorProvider = subscriberInterceptorProvider;
    this.userTokenManagerProvider = userTokenManagerProvider;
    this.reSubscribeSchedulerProvider = reSubscribeSchedulerProvider;
  }

  /**
   * Resolves user, subscriber, token manager and scheduler in that order on each call; nothing is
   * cached.
   */
  @Override
  public Push get() {
    return providePush(module, userProvider.get(), subscriberInterceptorProvider.get(), userTokenManagerProvider.get(), reSubscribeSchedulerProvider.get());
  }

  public static PushModule_ProvidePushFactory create(PushModule module,
      a_2<User> userProvider, a_2<Subscriber> subscriberInterceptorProvider,
      a_2<UserTokenManager> userTokenManagerProvider,
      a_2<ReSubscribeScheduler> reSubscribeSchedulerProvider) {
    return new PushModule_ProvidePushFactory(module, userProvider, subscriberInterceptorProvider, userTokenManagerProvider, reSubscribeSchedulerProvider);
  }

  /**
   * The user argument is named ralravikUser but has the eu.ralravik.javalib.push.User type.
   */
  public static Push providePush(PushModule instance, User ralravikUser,
      Subscriber subscriberInterceptor, UserTokenManager userTokenManager,
      ReSubscribeScheduler reSubscribeScheduler) {
    return b_2.c(instance.providePush(ralravikUser, subscriberInterceptor, userTokenManager, reSubscribeScheduler));
  }
}

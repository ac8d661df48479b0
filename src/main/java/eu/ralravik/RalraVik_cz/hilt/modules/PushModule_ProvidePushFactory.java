/*
 * Builds the Push client from the push library's User, a Subscriber, a UserTokenManager and a
 * ReSubscribeScheduler via PushModule.providePush. create stores the module and the four
 * providers. get resolves them and delegates to the static method, whose non-null check turns a
 * null module result into a NullPointerException. Its Push type is the one the wrapper factory
 * takes in and the NotificationProcessor factory consumes.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.javalib.push.Push;
import eu.ralravik.javalib.push.ReSubscribeScheduler;
import eu.ralravik.javalib.push.Subscriber;
import eu.ralravik.javalib.push.User;
import eu.ralravik.javalib.push.UserTokenManager;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushModule_ProvidePushFactory implements Factory<Push> {
  private final PushModule module;

  private final Provider<User> userProvider;

  /**
   * The field and parameter are named subscriberInterceptor, but the type is plain Subscriber, and
   * the module receives it under that name.
   */
  private final Provider<Subscriber> subscriberInterceptorProvider;

  /**
   * UserTokenManager is also an input of the PushServiceCallback factory.
   */
  private final Provider<UserTokenManager> userTokenManagerProvider;

  private final Provider<ReSubscribeScheduler> reSubscribeSchedulerProvider;

  public PushModule_ProvidePushFactory(PushModule module, Provider<User> userProvider,
      Provider<Subscriber> subscriberInterceptorProvider,
      Provider<UserTokenManager> userTokenManagerProvider,
      Provider<ReSubscribeScheduler> reSubscribeSchedulerProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.subscriberInterceptorProvider = subscriberInterceptorProvider;
    this.userTokenManagerProvider = userTokenManagerProvider;
    this.reSubscribeSchedulerProvider = reSubscribeSchedulerProvider;
  }

  @Override
  public Push get() {
    // Arguments resolve left to right: user, then subscriber, then token manager, then scheduler.
    return providePush(module, userProvider.get(), subscriberInterceptorProvider.get(), userTokenManagerProvider.get(), reSubscribeSchedulerProvider.get());
  }

  public static PushModule_ProvidePushFactory create(PushModule module,
      Provider<User> userProvider, Provider<Subscriber> subscriberInterceptorProvider,
      Provider<UserTokenManager> userTokenManagerProvider,
      Provider<ReSubscribeScheduler> reSubscribeSchedulerProvider) {
    return new PushModule_ProvidePushFactory(module, userProvider, subscriberInterceptorProvider, userTokenManagerProvider, reSubscribeSchedulerProvider);
  }

  /**
   * The user argument is named ralravikUser but has the eu.ralravik.javalib.push.User type.
   */
  public static Push providePush(PushModule instance, User ralravikUser,
      Subscriber subscriberInterceptor, UserTokenManager userTokenManager,
      ReSubscribeScheduler reSubscribeScheduler) {
    return Preconditions.checkNotNullFromProvides(instance.providePush(ralravikUser, subscriberInterceptor, userTokenManager, reSubscribeScheduler));
  }
}

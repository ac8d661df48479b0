/*
 * Injects the pushFactory field of PackageReplacedReceiver. create wraps a Provider of
 * PushFactory, and injectMembers fetches a value from it on each call and stores it through
 * injectPushFactory. The static setter assigns the field directly, so it works with any
 * PushFactory passed in without using the provider.
 */
package eu.ralravik.RalraVik_cz;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import dagger.MembersInjector;

import eu.ralravik.RalraVik_cz.push.PushFactory;

/**
 * A {@link MembersInjector} for {@link AppUpdatedReceiver.PackageReplacedReceiver}.
 */
public final class AppUpdatedReceiver_PackageReplacedReceiver_MembersInjector implements MembersInjector<AppUpdatedReceiver.PackageReplacedReceiver> {
  private final Provider<PushFactory> pushFactoryProvider;

  public AppUpdatedReceiver_PackageReplacedReceiver_MembersInjector(
      Provider<PushFactory> pushFactoryProvider) {
    this.pushFactoryProvider = pushFactoryProvider;
  }

  @Override
  public void injectMembers(AppUpdatedReceiver.PackageReplacedReceiver instance) {
    // A fresh get() on every call; the provider's scope decides whether the instance is new.
    injectPushFactory(instance, pushFactoryProvider.get());
  }

  public static MembersInjector<AppUpdatedReceiver.PackageReplacedReceiver> create(
      Provider<PushFactory> pushFactoryProvider) {
    return new AppUpdatedReceiver_PackageReplacedReceiver_MembersInjector(pushFactoryProvider);
  }

  /**
   * Injects the {@link AppUpdatedReceiver.PackageReplacedReceiver#pushFactory} field.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.AppUpdatedReceiver.PackageReplacedReceiver.pushFactory")
  public static void injectPushFactory(AppUpdatedReceiver.PackageReplacedReceiver instance,
      PushFactory pushFactory) {
    instance.pushFactory = pushFactory;
  }
}

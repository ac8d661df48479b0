/*
 * Dagger members injector for the pushFactory field of MyPackageReplacedReceiver. The constructor
 * or create stores a Provider of PushFactory. Each injectMembers call asks that provider for an
 * instance and hands it to the static injectPushFactory, which assigns the field. Whether calls
 * share one instance depends on how the provider is scoped.
 */
package eu.ralravik.RalraVik_cz;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import dagger.MembersInjector;

import eu.ralravik.RalraVik_cz.push.PushFactory;

/**
 * A {@link MembersInjector} for {@link AppUpdatedReceiver.MyPackageReplacedReceiver}.
 */
public final class AppUpdatedReceiver_MyPackageReplacedReceiver_MembersInjector implements MembersInjector<AppUpdatedReceiver.MyPackageReplacedReceiver> {
  private final Provider<PushFactory> pushFactoryProvider;

  public AppUpdatedReceiver_MyPackageReplacedReceiver_MembersInjector(
      Provider<PushFactory> pushFactoryProvider) {
    this.pushFactoryProvider = pushFactoryProvider;
  }

  @Override
  public void injectMembers(AppUpdatedReceiver.MyPackageReplacedReceiver instance) {
    // get() runs on every injection, not once when the injector is built.
    injectPushFactory(instance, pushFactoryProvider.get());
  }

  public static MembersInjector<AppUpdatedReceiver.MyPackageReplacedReceiver> create(
      Provider<PushFactory> pushFactoryProvider) {
    return new AppUpdatedReceiver_MyPackageReplacedReceiver_MembersInjector(pushFactoryProvider);
  }

  /**
   * Injects the {@link AppUpdatedReceiver.MyPackageReplacedReceiver#pushFactory} field.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.AppUpdatedReceiver.MyPackageReplacedReceiver.pushFactory")
  public static void injectPushFactory(AppUpdatedReceiver.MyPackageReplacedReceiver instance,
      PushFactory pushFactory) {
    instance.pushFactory = pushFactory;
  }
}

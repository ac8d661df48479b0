/*
 * Sets the pushServiceCallback field of an HmsMessagingService from a Provider. injectMembers()
 * asks the provider for a value on every call and hands it to the static setter, which writes the
 * field directly. The field therefore has to be visible within the package. The setter can also be
 * called on its own with a value already in hand.
 */
package eu.ralravik.huawei_mobile_services.push;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import eu.ralravik.core.mobileServices.push.PushServiceCallback;

import javax.inject.Provider;

public final class HmsMessagingService_MembersInjector implements MembersInjector<HmsMessagingService> {
  private final Provider<PushServiceCallback> pushServiceCallbackProvider;

  public HmsMessagingService_MembersInjector(Provider<PushServiceCallback> pushServiceCallbackProvider) {
    this.pushServiceCallbackProvider = pushServiceCallbackProvider;
  }

  public static MembersInjector<HmsMessagingService> create(Provider<PushServiceCallback> pushServiceCallbackProvider) {
    return new HmsMessagingService_MembersInjector(pushServiceCallbackProvider);
  }

  @Override
  public void injectMembers(HmsMessagingService instance) {
    injectPushServiceCallback(instance, pushServiceCallbackProvider.get());
  }

  @InjectedFieldSignature("eu.ralravik.huawei_mobile_services.push.HmsMessagingService.pushServiceCallback")
  public static void injectPushServiceCallback(HmsMessagingService instance,
      PushServiceCallback pushServiceCallback) {
    instance.pushServiceCallback = pushServiceCallback;
  }
}

/*
 * Obtains a ServiceTopicSubscriber from MobileServicesModule using a Context taken from the
 * injected provider. The constructor and create() only store their arguments, and the work happens
 * in get(). get() resolves the Context at that moment and passes it through the static
 * provideServiceTopicSubscriber.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import android.content.Context;

import dagger.internal.Preconditions;

import eu.ralravik.core.mobileServices.push.ServiceTopicSubscriber;

import javax.inject.Provider;

public final class MobileServicesModule_ProvideServiceTopicSubscriberFactory implements Factory<ServiceTopicSubscriber> {
  private final MobileServicesModule module;

  private final Provider<Context> contextProvider;

  public MobileServicesModule_ProvideServiceTopicSubscriberFactory(MobileServicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceTopicSubscriber get() {
    // The Context is requested anew on each call, so the provider's own scope decides whether it
    // is shared.
    return provideServiceTopicSubscriber(module, contextProvider.get());
  }

  public static MobileServicesModule_ProvideServiceTopicSubscriberFactory create(
      MobileServicesModule module, Provider<Context> contextProvider) {
    return new MobileServicesModule_ProvideServiceTopicSubscriberFactory(module, contextProvider);
  }

  public static ServiceTopicSubscriber provideServiceTopicSubscriber(MobileServicesModule instance,
      Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceTopicSubscriber(context));
  }
}

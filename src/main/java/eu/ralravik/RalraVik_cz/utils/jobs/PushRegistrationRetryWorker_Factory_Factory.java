/*
 * Dagger factory for the nested PushRegistrationRetryWorker.Factory, built from a PushFactory.
 */
package eu.ralravik.RalraVik_cz.utils.jobs;

import dagger.internal.Factory;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.push.PushFactory;

public final class PushRegistrationRetryWorker_Factory_Factory implements Factory<PushRegistrationRetryWorker.Factory> {
  private final Provider<PushFactory> pushFactoryProvider;

  public PushRegistrationRetryWorker_Factory_Factory(Provider<PushFactory> pushFactoryProvider) {
    this.pushFactoryProvider = pushFactoryProvider;
  }

  @Override
  public PushRegistrationRetryWorker.Factory get() {
    return newInstance(pushFactoryProvider.get());
  }

  public static PushRegistrationRetryWorker_Factory_Factory create(
      Provider<PushFactory> pushFactoryProvider) {
    return new PushRegistrationRetryWorker_Factory_Factory(pushFactoryProvider);
  }

  /**
   * Bypasses the providers for callers that already hold a PushFactory.
   */
  public static PushRegistrationRetryWorker.Factory newInstance(PushFactory pushFactory) {
    return new PushRegistrationRetryWorker.Factory(pushFactory);
  }
}

package eu.ralravik.RalraVik_cz.utils.jobs;

import eu.ralravik.RalraVik_cz.push.PushFactory;

import xi.a_2;

/**
 * Builds a PushRegistrationRetryWorker.Factory, not a worker; each get() gives a new Factory
 * holding the PushFactory returned at that moment.
 */
public final class PushRegistrationRetryWorker_Factory_Factory implements a_2<PushRegistrationRetryWorker.Factory> {
  private final a_2<PushFactory> pushFactoryProvider;

  public PushRegistrationRetryWorker_Factory_Factory(a_2<PushFactory> pushFactoryProvider) {
    this.pushFactoryProvider = pushFactoryProvider;
  }

  @Override
  public PushRegistrationRetryWorker.Factory get() {
    return newInstance(pushFactoryProvider.get());
  }

  public static PushRegistrationRetryWorker_Factory_Factory create(
      a_2<PushFactory> pushFactoryProvider) {
    return new PushRegistrationRetryWorker_Factory_Factory(pushFactoryProvider);
  }

  public static PushRegistrationRetryWorker.Factory newInstance(PushFactory pushFactory) {
    return new PushRegistrationRetryWorker.Factory(pushFactory);
  }
}

package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.RalraVik_cz.ActivityTaskQueue;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * This factory holds a module instance rather than a shared INSTANCE. Each get() delegates to that
 * object again, and its result passes through Preconditions.checkNotNullFromProvides before it is returned.
 */
public final class ActivityModule_ProviderActivityTaskQueueFactory implements Factory<ActivityTaskQueue> {
  private final ActivityModule module;

  public ActivityModule_ProviderActivityTaskQueueFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ActivityTaskQueue get() {
    return providerActivityTaskQueue(module);
  }

  public static ActivityModule_ProviderActivityTaskQueueFactory create(ActivityModule module) {
    return new ActivityModule_ProviderActivityTaskQueueFactory(module);
  }

  public static ActivityTaskQueue providerActivityTaskQueue(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerActivityTaskQueue());
  }
}

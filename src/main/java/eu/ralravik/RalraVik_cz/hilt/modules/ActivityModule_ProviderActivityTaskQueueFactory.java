package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.RalraVik_cz.ActivityTaskQueue;

import nh.b_2;

import xi.a_2;

/**
 * This factory holds a module instance rather than a shared INSTANCE. Each get() delegates to that
 * object again, and its result passes through b_2.c before it is returned.
 */
public final class ActivityModule_ProviderActivityTaskQueueFactory implements a_2 {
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
    return b_2.c(instance.providerActivityTaskQueue());
  }
}

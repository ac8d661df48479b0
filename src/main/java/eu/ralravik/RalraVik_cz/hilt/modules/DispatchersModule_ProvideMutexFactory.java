/*
 * Supplies a Mutex from DispatchersModule.provideMutex. That method creates a new unlocked Mutex
 * on each call, so every get() here yields a separate lock.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import kotlinx.coroutines.sync.Mutex;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DispatchersModule_ProvideMutexFactory implements Factory<Mutex> {
  private final DispatchersModule module;

  public DispatchersModule_ProvideMutexFactory(DispatchersModule module) {
    this.module = module;
  }

  @Override
  public Mutex get() {
    return provideMutex(module);
  }

  public static DispatchersModule_ProvideMutexFactory create(DispatchersModule module) {
    return new DispatchersModule_ProvideMutexFactory(module);
  }

  public static Mutex provideMutex(DispatchersModule instance) {
    // Code that must guard the same state needs to share one instance returned from here, not call
    // get() again.
    return Preconditions.checkNotNull(instance.provideMutex());
  }
}

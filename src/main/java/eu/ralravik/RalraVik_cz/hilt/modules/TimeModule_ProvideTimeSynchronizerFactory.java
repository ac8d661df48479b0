/*
 * Hands out the TimeSynchronizer built by the held TimeModule, which takes no other inputs.
 * Nothing is stored here but the module, so every get() calls provideTimeSynchronizer again. A
 * null return fails in checkNotNullFromProvides.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.network.TimeSynchronizer;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class TimeModule_ProvideTimeSynchronizerFactory implements Factory<TimeSynchronizer> {
  private final TimeModule module;

  public TimeModule_ProvideTimeSynchronizerFactory(TimeModule module) {
    this.module = module;
  }

  @Override
  public TimeSynchronizer get() {
    return provideTimeSynchronizer(module);
  }

  public static TimeModule_ProvideTimeSynchronizerFactory create(TimeModule module) {
    return new TimeModule_ProvideTimeSynchronizerFactory(module);
  }

  public static TimeSynchronizer provideTimeSynchronizer(TimeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimeSynchronizer());
  }
}

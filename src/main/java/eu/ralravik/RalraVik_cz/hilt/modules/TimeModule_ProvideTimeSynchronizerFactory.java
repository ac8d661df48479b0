package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.network.TimeSynchronizer;

import nh.b_2;

import xi.a_2;

/**
 * Has no dependency beyond TimeModule. The TimeSynchronizer is requested again on every get(), and
 * this factory caches none.
 */
public final class TimeModule_ProvideTimeSynchronizerFactory implements a_2 {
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
    return b_2.c(instance.provideTimeSynchronizer());
  }
}

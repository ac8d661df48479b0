/*
 * Provides the TimeFactory type from the held TimeModule's provideTimeFactoryImpl, with no further
 * inputs. Its product is what TimeModule_ProvideTimeProviderFactory receives wrapped in a
 * Provider. A null from the module fails through checkNotNullFromProvides.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.sharedlib.utils.time.TimeFactory;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class TimeModule_ProvideTimeFactoryImplFactory implements Factory<TimeFactory> {
  private final TimeModule module;

  public TimeModule_ProvideTimeFactoryImplFactory(TimeModule module) {
    this.module = module;
  }

  @Override
  public TimeFactory get() {
    return provideTimeFactoryImpl(module);
  }

  public static TimeModule_ProvideTimeFactoryImplFactory create(TimeModule module) {
    return new TimeModule_ProvideTimeFactoryImplFactory(module);
  }

  public static TimeFactory provideTimeFactoryImpl(TimeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimeFactoryImpl());
  }
}

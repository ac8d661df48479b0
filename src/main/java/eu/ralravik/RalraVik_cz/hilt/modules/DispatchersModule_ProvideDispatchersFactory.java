/*
 * Supplies Dispatchers by calling DispatchersModule.provideDispatchers, which returns
 * Dispatchers.Companion.create(). get() delegates to the static helper.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.core.Dispatchers;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DispatchersModule_ProvideDispatchersFactory implements Factory<Dispatchers> {
  private final DispatchersModule module;

  public DispatchersModule_ProvideDispatchersFactory(DispatchersModule module) {
    this.module = module;
  }

  @Override
  public Dispatchers get() {
    return provideDispatchers(module);
  }

  public static DispatchersModule_ProvideDispatchersFactory create(DispatchersModule module) {
    return new DispatchersModule_ProvideDispatchersFactory(module);
  }

  public static Dispatchers provideDispatchers(DispatchersModule instance) {
    // A null result would throw a NullPointerException. Each call runs the module method again.
    return Preconditions.checkNotNull(instance.provideDispatchers());
  }
}

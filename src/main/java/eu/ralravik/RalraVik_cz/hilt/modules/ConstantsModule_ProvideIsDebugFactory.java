/*
 * Supplies a Boolean from ConstantsModule.provideIsDebug, with no other dependencies.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConstantsModule_ProvideIsDebugFactory implements Factory<Boolean> {
  private final ConstantsModule module;

  public ConstantsModule_ProvideIsDebugFactory(ConstantsModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // provideIsDebug returns a primitive boolean, which is autoboxed here. The static helper needs
    // no null check because a primitive cannot be null.
    return provideIsDebug(module);
  }

  public static ConstantsModule_ProvideIsDebugFactory create(ConstantsModule module) {
    return new ConstantsModule_ProvideIsDebugFactory(module);
  }

  public static boolean provideIsDebug(ConstantsModule instance) {
    return instance.provideIsDebug();
  }
}

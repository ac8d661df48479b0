/*
 * Supplies a String from ConstantsModule.provideVersionName, which takes no arguments. get()
 * delegates to the static helper.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConstantsModule_ProvideVersionNameFactory implements Factory<String> {
  private final ConstantsModule module;

  public ConstantsModule_ProvideVersionNameFactory(ConstantsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideVersionName(module);
  }

  public static ConstantsModule_ProvideVersionNameFactory create(ConstantsModule module) {
    return new ConstantsModule_ProvideVersionNameFactory(module);
  }

  public static String provideVersionName(ConstantsModule instance) {
    // A null name throws a NullPointerException here. The module method is called again on each
    // get().
    return Preconditions.checkNotNull(instance.provideVersionName());
  }
}

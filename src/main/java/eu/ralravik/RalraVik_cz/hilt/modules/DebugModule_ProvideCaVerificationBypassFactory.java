/*
 * Supplies a Boolean that DebugModule.provideCaVerificationBypass computes from the DebugMode.
 * That DebugMode is resolved through its provider on each get() and routed through the static
 * helper.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import eu.ralravik.core.debug.DebugMode;

import javax.inject.Provider;

public final class DebugModule_ProvideCaVerificationBypassFactory implements Factory<Boolean> {
  private final DebugModule module;

  private final Provider<DebugMode> debugModeProvider;

  public DebugModule_ProvideCaVerificationBypassFactory(DebugModule module,
      Provider<DebugMode> debugModeProvider) {
    this.module = module;
    this.debugModeProvider = debugModeProvider;
  }

  @Override
  public Boolean get() {
    return provideCaVerificationBypass(module, debugModeProvider.get());
  }

  public static DebugModule_ProvideCaVerificationBypassFactory create(DebugModule module,
      Provider<DebugMode> debugModeProvider) {
    return new DebugModule_ProvideCaVerificationBypassFactory(module, debugModeProvider);
  }

  public static boolean provideCaVerificationBypass(DebugModule instance, DebugMode debugMode) {
    // The result is a primitive boolean, autoboxed by get(), so no null check is applied. Which
    // DebugMode state gives true is decided inside the module.
    return instance.provideCaVerificationBypass(debugMode);
  }
}

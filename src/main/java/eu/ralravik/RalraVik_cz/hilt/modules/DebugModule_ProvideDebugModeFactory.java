/*
 * Creates the DebugMode from an Android Context resolved through a provider. It delegates to
 * DebugModule.provideDebugMode through the static helper.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import android.content.Context;

import eu.ralravik.core.debug.DebugMode;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DebugModule_ProvideDebugModeFactory implements Factory<DebugMode> {
  private final DebugModule module;

  private final Provider<Context> contextProvider;

  public DebugModule_ProvideDebugModeFactory(DebugModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DebugMode get() {
    // The context is resolved fresh on each call, and the module builds a DebugMode from it every
    // time.
    return provideDebugMode(module, contextProvider.get());
  }

  public static DebugModule_ProvideDebugModeFactory create(DebugModule module,
      Provider<Context> contextProvider) {
    return new DebugModule_ProvideDebugModeFactory(module, contextProvider);
  }

  public static DebugMode provideDebugMode(DebugModule instance, Context context) {
    // A null DebugMode from the module throws a NullPointerException.
    return Preconditions.checkNotNull(instance.provideDebugMode(context));
  }
}

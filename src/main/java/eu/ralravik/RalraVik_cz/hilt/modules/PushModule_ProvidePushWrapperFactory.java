/*
 * Produces a Push by handing another Push, resolved through pushProvider, as real to
 * PushModule.providePushWrapper; the module chooses what is returned. Input and output share the
 * Push type, so which binding each one is depends on how the providers are wired. get resolves the
 * input on every call, and the result must be non-null.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.javalib.push.Push;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushModule_ProvidePushWrapperFactory implements Factory<Push> {
  private final PushModule module;

  private final Provider<Push> pushProvider;

  public PushModule_ProvidePushWrapperFactory(PushModule module, Provider<Push> pushProvider) {
    this.module = module;
    this.pushProvider = pushProvider;
  }

  @Override
  public Push get() {
    return providePushWrapper(module, pushProvider.get());
  }

  public static PushModule_ProvidePushWrapperFactory create(PushModule module,
      Provider<Push> pushProvider) {
    return new PushModule_ProvidePushWrapperFactory(module, pushProvider);
  }

  public static Push providePushWrapper(PushModule instance, Push real) {
    return Preconditions.checkNotNullFromProvides(instance.providePushWrapper(real));
  }
}

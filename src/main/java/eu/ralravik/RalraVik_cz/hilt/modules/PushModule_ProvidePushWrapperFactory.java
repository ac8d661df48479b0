package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.javalib.push.Push;

import nh.b_2;

import xi.a_2;

/**
 * Supplies a Push that wraps another Push. pushProvider must not be this factory, or get would
 * call itself until the stack overflows.
 */
public final class PushModule_ProvidePushWrapperFactory implements a_2<Push> {
  private final PushModule module;

  private final a_2<Push> pushProvider;

  public PushModule_ProvidePushWrapperFactory(PushModule module, a_2<Push> pushProvider) {
    this.module = module;
    this.pushProvider = pushProvider;
  }

  @Override
  public Push get() {
    return providePushWrapper(module, pushProvider.get());
  }

  public static PushModule_ProvidePushWrapperFactory create(PushModule module,
      a_2<Push> pushProvider) {
    return new PushModule_ProvidePushWrapperFactory(module, pushProvider);
  }

  /**
   * The wrapped instance is named real; it is obtained before the module method runs.
   */
  public static Push providePushWrapper(PushModule instance, Push real) {
    return b_2.c(instance.providePushWrapper(real));
  }
}

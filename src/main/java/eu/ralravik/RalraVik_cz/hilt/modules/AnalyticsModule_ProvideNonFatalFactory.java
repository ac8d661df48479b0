package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.core.mobileServices.crash.CrashKit;
import eu.ralravik.multiplatform.core.mobileServices.crash.NonFatal;

import nh.b_2;

import xi.a_2;

/**
 * Every get() fetches a CrashKit and hands it to the module instance. The module's result passes
 * through b_2.c before it is returned.
 */
public final class AnalyticsModule_ProvideNonFatalFactory implements a_2 {
  private final AnalyticsModule module;

  private final a_2<CrashKit> crashKitProvider;

  public AnalyticsModule_ProvideNonFatalFactory(AnalyticsModule module,
      a_2<CrashKit> crashKitProvider) {
    this.module = module;
    this.crashKitProvider = crashKitProvider;
  }

  @Override
  public NonFatal get() {
    return provideNonFatal(module, crashKitProvider.get());
  }

  public static AnalyticsModule_ProvideNonFatalFactory create(AnalyticsModule module,
      a_2<CrashKit> crashKitProvider) {
    return new AnalyticsModule_ProvideNonFatalFactory(module, crashKitProvider);
  }

  public static NonFatal provideNonFatal(AnalyticsModule instance, CrashKit crashKit) {
    return b_2.c(instance.provideNonFatal(crashKit));
  }
}

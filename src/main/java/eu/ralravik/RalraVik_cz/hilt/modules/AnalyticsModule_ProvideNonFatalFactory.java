/*
 * Connects crash reporting to the NonFatal type. The factory holds one AnalyticsModule instance
 * and a CrashKit provider, and the module turns the CrashKit it receives into a NonFatal. NonFatal
 * is also one of the inputs that AnalyticsModule_ProvideAnalyticsFactory takes.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.core.mobileServices.crash.CrashKit;
import eu.ralravik.multiplatform.core.mobileServices.crash.NonFatal;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Every get() fetches a CrashKit and hands it to the module instance. The module's result passes
 * through Preconditions.checkNotNullFromProvides before it is returned.
 */
public final class AnalyticsModule_ProvideNonFatalFactory implements Factory<NonFatal> {
  private final AnalyticsModule module;

  private final Provider<CrashKit> crashKitProvider;

  public AnalyticsModule_ProvideNonFatalFactory(AnalyticsModule module,
      Provider<CrashKit> crashKitProvider) {
    this.module = module;
    this.crashKitProvider = crashKitProvider;
  }

  @Override
  public NonFatal get() {
    return provideNonFatal(module, crashKitProvider.get());
  }

  /**
   * create resolves nothing; the CrashKit is fetched only when get() runs.
   */
  public static AnalyticsModule_ProvideNonFatalFactory create(AnalyticsModule module,
      Provider<CrashKit> crashKitProvider) {
    return new AnalyticsModule_ProvideNonFatalFactory(module, crashKitProvider);
  }

  public static NonFatal provideNonFatal(AnalyticsModule instance, CrashKit crashKit) {
    return Preconditions.checkNotNullFromProvides(instance.provideNonFatal(crashKit));
  }
}

/*
 * Dagger factory for ScreenshotSharer, which needs a Context, Analytics, Translate and a
 * ScreenshotCreator, each held in its own provider.
 */
package eu.ralravik.RalraVik_cz.utils.screenshot;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.core.analytics.Analytics;

public final class ScreenshotSharer_Factory implements Factory<ScreenshotSharer> {
  private final Provider<Context> contextProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Translate> translateProvider;

  private final Provider<ScreenshotCreator> screenshotCreatorProvider;

  /**
   * Only stores the providers; no dependency is resolved until get runs.
   */
  public ScreenshotSharer_Factory(Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider, Provider<Translate> translateProvider,
      Provider<ScreenshotCreator> screenshotCreatorProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.translateProvider = translateProvider;
    this.screenshotCreatorProvider = screenshotCreatorProvider;
  }

  @Override
  public ScreenshotSharer get() {
    // Resolves all four providers on each call. With unscoped bindings, every ScreenshotSharer
    // therefore gets a fresh ScreenshotCreator.
    return newInstance(contextProvider.get(), analyticsProvider.get(), translateProvider.get(), screenshotCreatorProvider.get());
  }

  public static ScreenshotSharer_Factory create(Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider, Provider<Translate> translateProvider,
      Provider<ScreenshotCreator> screenshotCreatorProvider) {
    return new ScreenshotSharer_Factory(contextProvider, analyticsProvider, translateProvider, screenshotCreatorProvider);
  }

  /**
   * Constructs the sharer directly for callers that already hold all four dependencies, skipping
   * the providers entirely.
   */
  public static ScreenshotSharer newInstance(Context context, Analytics analytics,
      Translate translate, ScreenshotCreator screenshotCreator) {
    return new ScreenshotSharer(context, analytics, translate, screenshotCreator);
  }
}

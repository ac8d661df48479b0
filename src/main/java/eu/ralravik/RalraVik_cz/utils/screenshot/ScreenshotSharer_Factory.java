package eu.ralravik.RalraVik_cz.utils.screenshot;

import android.content.Context;

import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.core.analytics.Analytics;

import xi.a_2;

public final class ScreenshotSharer_Factory implements a_2<ScreenshotSharer> {
  private final a_2<Context> contextProvider;

  private final a_2<Analytics> analyticsProvider;

  private final a_2<Translate> translateProvider;

  private final a_2<ScreenshotCreator> screenshotCreatorProvider;

  public ScreenshotSharer_Factory(a_2<Context> contextProvider,
      a_2<Analytics> analyticsProvider, a_2<Translate> translateProvider,
      a_2<ScreenshotCreator> screenshotCreatorProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.translateProvider = translateProvider;
    this.screenshotCreatorProvider = screenshotCreatorProvider;
  }

  @Override
  public ScreenshotSharer get() {
    // All four providers are resolved on every call, in constructor order: context, analytics,
    // translate, then screenshot creator; each call yields a new sharer.
    return newInstance(contextProvider.get(), analyticsProvider.get(), translateProvider.get(), screenshotCreatorProvider.get());
  }

  public static ScreenshotSharer_Factory create(a_2<Context> contextProvider,
      a_2<Analytics> analyticsProvider, a_2<Translate> translateProvider,
      a_2<ScreenshotCreator> screenshotCreatorProvider) {
    return new ScreenshotSharer_Factory(contextProvider, analyticsProvider, translateProvider, screenshotCreatorProvider);
  }

  /**
   * Argument order must stay the same as in the ScreenshotSharer constructor.
   */
  public static ScreenshotSharer newInstance(Context context, Analytics analytics,
      Translate translate, ScreenshotCreator screenshotCreator) {
    return new ScreenshotSharer(context, analytics, translate, screenshotCreator);
  }
}

package eu.ralravik.RalraVik_cz.view;

import ch.a_2;

import eu.ralravik.RalraVik_cz.utils.screenshot.ScreenshotSharer;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShareIconView_MembersInjector implements a_2<ShareIconView> {
  private final xi.a_2<ScreenshotSharer> screenshotSharerProvider;

  public ShareIconView_MembersInjector(xi.a_2<ScreenshotSharer> screenshotSharerProvider) {
    this.screenshotSharerProvider = screenshotSharerProvider;
  }

  public static a_2<ShareIconView> create(
      xi.a_2<ScreenshotSharer> screenshotSharerProvider) {
    return new ShareIconView_MembersInjector(screenshotSharerProvider);
  }

  @Override
  public void injectMembers(ShareIconView instance) {
    // screenshotSharerProvider is asked for a value once on every injectMembers call.
    injectScreenshotSharer(instance, screenshotSharerProvider.get());
  }

  // Writes the package-private field directly, so ShareIconView.screenshotSharer must stay
  // non-private in this package.
  public static void injectScreenshotSharer(ShareIconView instance,
      ScreenshotSharer screenshotSharer) {
    instance.screenshotSharer = screenshotSharer;
  }
}

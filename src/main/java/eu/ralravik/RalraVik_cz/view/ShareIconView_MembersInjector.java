/*
 * Sets the ScreenshotSharer field of a ShareIconView, taking a value from the provider on each
 * injectMembers call. The static injectScreenshotSharer writes the package-private field directly
 * and can be used without an instance of this class.
 */
package eu.ralravik.RalraVik_cz.view;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.utils.screenshot.ScreenshotSharer;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShareIconView_MembersInjector implements MembersInjector<ShareIconView> {
  private final Provider<ScreenshotSharer> screenshotSharerProvider;

  public ShareIconView_MembersInjector(Provider<ScreenshotSharer> screenshotSharerProvider) {
    this.screenshotSharerProvider = screenshotSharerProvider;
  }

  public static MembersInjector<ShareIconView> create(
      Provider<ScreenshotSharer> screenshotSharerProvider) {
    return new ShareIconView_MembersInjector(screenshotSharerProvider);
  }

  @Override
  public void injectMembers(ShareIconView instance) {
    injectScreenshotSharer(instance, screenshotSharerProvider.get());
  }

  // The annotation names the exact field this method writes.
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.ShareIconView.screenshotSharer")
  public static void injectScreenshotSharer(ShareIconView instance,
      ScreenshotSharer screenshotSharer) {
    instance.screenshotSharer = screenshotSharer;
  }
}

/*
 * Action-bar share icon that screenshots a detail view and shares it through an injected
 * ScreenshotSharer. Callers set the share info, sport id and detail parent view beforehand;
 * share() does nothing while no share info is set. If the detail view contains the advert zone,
 * the banner is hidden first. The screenshot is taken only after the next global layout and a
 * posted runnable, and the banner is then shown again.
 */
package eu.ralravik.RalraVik_cz.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.utils.ViewHelper;
import eu.ralravik.RalraVik_cz.utils.screenshot.ScreenshotSharer;
import javax.inject.Inject;

public class ShareIconView extends Hilt_ShareIconView implements eu.ralravik.javalib.mvp.actionbar.view.icon.ShareIconView {

    @Inject
    ScreenshotSharer screenshotSharer;

    private ShareInfo shareInfo;

    /**
     * Passed to the sharer with every screenshot; it stays 0 until set.
     */
    private int shareSportId;

    private ViewGroup detailViewParent;

    public ShareIconView(Context context) {
        super(context);
    }

    public ShareIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShareIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void share(final Context context) {
        final ShareInfo info = shareInfo;
        if (info == null) return;

        // Copied to a local, as shareInfo is above, so the listener and runnable use this call's
        // values even if a setter runs before they fire.
        final View detailViewParent = this.detailViewParent;

        /*
         Hides the banner while the screenshot is taken and shows it again afterwards.
          */

        final View bannerView = detailViewParent.findViewById(R.id.advert_zone);
        if (bannerView != null) {
            final ViewGroup bannerContainer = (ViewGroup) bannerView.getParent();
            // The listener removes itself on its first callback, so one share leads to one
            // screenshot; posting then defers the capture until after that layout pass.
            bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ViewHelper.removeOnGlobalLayoutListener((ViewGroup) bannerView.getParent(), this);
                    bannerView.post(() -> {
                        shareAfterBannerLayout(ShareIconView.this, context, detailViewParent, info);
                        bannerView.setVisibility(VISIBLE);
                    });
                }
            });
            // Hiding the banner after registering the listener triggers the layout pass that the
            // listener waits for.
            bannerView.setVisibility(GONE);
        } else {
            takeScreenshotAndShare(context, detailViewParent, info);
        }
    }

    static void shareAfterBannerLayout(final ShareIconView view, final Context context,
                                       final View detailViewParent, final ShareInfo shareInfo) {
        view.takeScreenshotAndShare(context, detailViewParent, shareInfo);
    }

    private void takeScreenshotAndShare(Context context, View detailViewParent, ShareInfo shareInfo) {
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        screenshotSharer.takeScreenshotAndShare((Activity) context, detailViewParent, shareInfo, shareSportId);
    }

    public void setDetailViewParent(ViewGroup detailViewParent) {
        this.detailViewParent = detailViewParent;
    }

    /**
     * Replaces whatever sharer field injection set.
     */
    public void setScreenshotSharer(ScreenshotSharer screenshotSharer) {
        this.screenshotSharer = screenshotSharer;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setShareSportId(int shareSportId) {
        this.shareSportId = shareSportId;
    }

}

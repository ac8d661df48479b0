package eu.ralravik.RalraVik_cz.actionBar

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.utils.screenshot.ScreenshotSharer
import eu.ralravik.javalib.mvp.actionbar.view.icon.ShareIconView
import javax.inject.Inject

class EventListActivityScreenshotHandler @Inject constructor(private val screenshotSharer: ScreenshotSharer) {

    fun take(sportId: Int, info: ShareIconView.ShareInfo, contentContainer: ViewGroup, activityContext: Activity, waitForLayout: Boolean) {
        // This is null when the container has no advert zone, so there is nothing to hide.
        val bannerView: View? = contentContainer.findViewById(R.id.advert_zone)
        if (bannerView == null || bannerView.visibility != View.VISIBLE) {
            // if adView does not exists or it is not visible take screenshot and share immediately
            takeScreenshotAndShare(contentContainer, info, sportId, activityContext)
        } else {
            if (waitForLayout) {
                // Hide the banner and take the screenshot once the banner's parent has been laid out again
                (bannerView.parent as ViewGroup).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        (bannerView.parent as ViewGroup).viewTreeObserver.removeOnGlobalLayoutListener(this)
                        takeScreenShotAndRestoreAd(bannerView, contentContainer, info, sportId, activityContext)
                    }
                })
                // The listener is registered before hiding so that it catches the layout pass
                // caused by GONE.
                bannerView.visibility = View.GONE
            } else {
                bannerView.visibility = View.GONE
                // The screenshot is posted on the banner view so it runs after the hide has been applied
                takeScreenShotAndRestoreAd(bannerView, contentContainer, info, sportId, activityContext)
            }
        }
    }

    internal fun takeScreenShotAndRestoreAd(bannerView: View, contentContainer: ViewGroup, info: ShareIconView.ShareInfo, sportId: Int, activityContext: Activity) {
        bannerView.post {
            takeScreenshotAndShare(contentContainer, info, sportId, activityContext)
            // The banner is restored only after the screenshot call returns.
            bannerView.visibility = View.VISIBLE
        }
    }

    private fun takeScreenshotAndShare(view: View, info: ShareIconView.ShareInfo, sportId: Int, activity: Activity) {
        screenshotSharer.takeScreenshotAndShare(activity, view, info, sportId)
    }

}

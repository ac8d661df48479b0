/*
 * Handles a click on a highlight in three steps. It first ignores the click if there is no context
 * or the url is null or empty. Then a logged-out user clicking a non-official highlight is sent to
 * the login screen. Otherwise it records an analytics event and opens the url with an ACTION_VIEW
 * intent.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.highlight.list

import android.content.Context
import android.content.Intent
import android.net.Uri

import eu.ralravik.RalraVik_cz.ActivityStarter
import eu.ralravik.RalraVik_cz.utils.intent.IntentValidations
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.user.UserRepository
import javax.inject.Inject

class HighlightClickListener @Inject constructor(
    private val analytics: Analytics,
    private val userRepository: UserRepository,
    private val activityStarter: ActivityStarter
) {

    private fun addAnalytics(tabId: String, isBasic: Boolean){
        // Basic highlights track PLAY_HIGHLIGHT with TAB_ID set to the tab name, and other
        // highlights track PLAY_HIGHLIGHT_MOMENTS with no tab parameter.
        if (isBasic){
            analytics.setEventParameter(AnalyticsEvent.Key.TAB_ID, tabId).trackEvent(AnalyticsEvent.Type.PLAY_HIGHLIGHT)
        }else{
            analytics.trackEvent(AnalyticsEvent.Type.PLAY_HIGHLIGHT_MOMENTS)
        }
    }

    private fun showHighlight(context: Context, url: String){
        val highlightIntent = Intent()
        highlightIntent.action = Intent.ACTION_VIEW
        highlightIntent.data = Uri.parse(url)

        // If no activity can handle the url, the method returns without starting anything, since
        // startActivity would otherwise throw ActivityNotFoundException.
        if (!IntentValidations.hasCallableActivities(context, highlightIntent)) {
            return
        }
        context.startActivity(highlightIntent)
    }

    fun clickHighlight(
        context: Context?,
        url: String?,
        tabName: String,
        isBasic: Boolean,
        isOfficial: Boolean
    ) {
        if (context == null || url == null || url.isEmpty()) return

        // For example, an official highlight plays even when logged out. Analytics is recorded
        // before the intent check, so a click counts even if nothing can open the url.
        if(!userRepository.isUserLoggedIn() && !isOfficial){
            activityStarter.openLoginScreen(context)
        }else{
            addAnalytics(tabName, isBasic)
            showHighlight(context, url)
        }
    }
}

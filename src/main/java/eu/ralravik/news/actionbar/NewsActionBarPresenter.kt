/*
 * Builds the shared action bar for each news screen and routes its button events. setUpActionBar
 * picks a layout per Screen, applies it, and then swaps in a single listener.
 * resumeAfterNavigation repeats that with the title remembered from the last non-null
 * ActionBarState.
 */
package eu.ralravik.news.actionbar

import android.content.Context
import eu.ralravik.news.R
import eu.ralravik.core.ui.actionBar.ActionBarBuilder
import eu.ralravik.core.ui.actionBar.ActionBarPresenter
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.news.navigation.Screen

/**
 * Top ActionBar for the news fragment.
 */
class NewsActionBarPresenter(
    private val context: Context,
    private val actionBarPresenter: ActionBarPresenter,
    private val navigator: Navigator, // Navigator for 'Profile' button
    private val analytics: Analytics,
    private val handleBackPress: () -> Unit,
    private val isFragmentHidden: () -> Boolean,
    private val abTestSettingsIconVariant: String
) : NewsActionBarController {

    /**
     * Holds the title shown on the entity screen; the detail screen ignores it and Home uses a
     * fixed string.
     */
    data class ActionBarState(val title: String = "")

    private var actionBarState: ActionBarState = ActionBarState()

    private fun setUpDetail(builder: ActionBarBuilder) {
        builder.addBackButton()
        builder.addMainSection("")
    }

    private fun setUpEntity(builder: ActionBarBuilder) {
        builder.addBackButton()
        builder.addMainSection(actionBarState.title)
        builder.addSettingsButton(abTestSettingsIconVariant)
    }

    private fun setUpHome(builder: ActionBarBuilder) {
        builder.addMainSection(context.getString(R.string.PHP_TRANS_MENU_FS_NEWS))
        builder.addSettingsButton(abTestSettingsIconVariant)
    }

    fun resumeAfterNavigation(screen: Screen?) {
        setUpActionBar(screen, actionBarState)
    }

    /**
     * Nothing runs while the fragment is hidden, not even storing the new state; a null state
     * keeps the previous title.
     */
    override fun setUpActionBar(screen: Screen?, actionBarState: ActionBarState?) {
        if (isFragmentHidden()) {
            return
        }

        if (actionBarState != null) {
            this.actionBarState = actionBarState
        }

        actionBarPresenter.apply {
            val builder = ActionBarBuilder()
            // A null screen gets the Home layout; Screen values other than these three leave the
            // builder empty.
            when (screen ?: Screen.Home) {
                Screen.Detail -> setUpDetail(builder)
                Screen.Entity -> setUpEntity(builder)
                Screen.Home -> setUpHome(builder)
                else -> {}
            }
            setUp(builder)

            // Listeners are cleared before one is added, so repeated setups never stack duplicate
            // handlers that would fire an event twice.
            removeAllListeners()

            // Event ids other than 4 and 5 are ignored.
            addActionListener { eventId, _ ->
                when (eventId) {
                    // Profile button
                    4 -> {
                        analytics.trackEvent(AnalyticsEvent.Type.USER_PROFILE_ICON)
                        navigator.navigateWithinAppTo(Destination.SettingsPage)
                    }

                    // Back button
                    5 -> handleBackPress()
                }
            }
        }
    }

    fun removeActionBarListeners() {
        actionBarPresenter.removeAllListeners()
    }
}

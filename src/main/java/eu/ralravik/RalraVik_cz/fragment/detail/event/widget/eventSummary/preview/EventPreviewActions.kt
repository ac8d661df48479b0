/*
 * Decides what happens when the match preview is tapped. If the config flag demands login and no
 * user is logged in, it opens the login page; otherwise it logs a tab analytics event and tells
 * the state manager to expand. Link clicks go to the delegated ClickUrlAction.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.preview

import eu.ralravik.core.config.Config
import eu.ralravik.core.ui.action.ClickUrlAction
import eu.ralravik.core.ui.action.ClickUrlActionImpl
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.DetailTabs
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.user.login.LoginStartDestination

/**
 * Each dependency is a provider, so it is read again on every call rather than once at
 * construction.
 */
class EventPreviewActions(
    private val stateManager: () -> EventPreviewStateManager,
    private val analytics: () -> Analytics,
    private val userLoggedIn: () -> Boolean,
    private val config: () -> Config,
    private val navigator: () -> Navigator,
    private val clickUrlAction: ClickUrlAction = ClickUrlActionImpl(navigator)
) : ClickUrlAction by clickUrlAction {

    fun expand() {
        // The login path leaves the preview state untouched, so the preview stays collapsed.
        if (config().features.previewLoginRequired && !userLoggedIn()) {
            val action = Destination.LoginPage(LoginStartDestination.PREVIEW)

            navigator().navigateWithinAppTo(action)
        } else {
            analytics()
                .setEventParameter(AnalyticsEvent.Key.TAB_ID, DetailTabs.MATCH_COMMENTS.name)
                .trackEvent(AnalyticsEvent.Type.SCN_TAB_DETAIL)
            stateManager().changeState(EventPreviewStateManager.ViewEvent.Expand)
        }
    }
}

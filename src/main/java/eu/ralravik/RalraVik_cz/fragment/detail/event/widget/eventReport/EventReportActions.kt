/*
 * Handles user actions from the event report widget. Link clicks are delegated to a
 * ClickUrlAction, by default one built from the same navigator. Opening the report tab records the
 * analytics source and switches the detail tab, while opening settings navigates to the sport's
 * notification settings.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventReport

import eu.ralravik.RalraVik_cz.fragment.detail.event.DetailTabSelector
import eu.ralravik.core.ui.action.ClickUrlAction
import eu.ralravik.core.ui.action.ClickUrlActionImpl
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.ui.detail.tabLayout.DetailTabType

class EventReportActions(
    private val sportId: Int,
    private val navigator: Navigator,
    private val analytics: Analytics,
    private val detailTabSelector: DetailTabSelector?,
    private val clickUrlAction: ClickUrlAction = ClickUrlActionImpl { navigator }
) : ClickUrlAction by clickUrlAction {
    // Does nothing when no detailTabSelector was supplied; otherwise the FROM parameter is set to
    // SUMMARY before the REPORT tab is selected.
    fun openReportTab() {
        detailTabSelector?.let { newDetailTabSelector ->
                analytics.setEventParameter(AnalyticsEvent.Key.FROM, AnalyticsEvent.ValueFrom.SUMMARY.name)
            newDetailTabSelector.selectTab(DetailTabType.REPORT)
        }
    }

    // The sportId given at construction decides which sport's notification settings page opens.
    fun openSettings() {
        navigator.navigateWithinAppTo(
            Destination.NotificationsBySportSettingsPage(sportId),
        )
    }
}

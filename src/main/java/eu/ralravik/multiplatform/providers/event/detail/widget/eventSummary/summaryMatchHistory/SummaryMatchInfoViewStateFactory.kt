/*
 * Turns an EventSummaryResults model into a SummaryMatchInfoViewState by mapping each match info
 * row to a display row. Referee, venue and attendance types get an icon and a localized title from
 * the injected resources, and any other type leaves both null. Country fields become flag drawable
 * ids through resolveFlagFor, and the header text is resolved from the matchInfo string. Rows keep
 * the model's order.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.eventSummary.summaryMatchHistory

import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.providers.common.EmptyStateManager
import eu.ralravik.multiplatform.repository.model.EventSummaryResults
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.resources.resolver.resolveFlagFor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class SummaryMatchInfoViewStateFactory: ViewStateFactory<EventSummaryResults, EmptyStateManager.State, SummaryMatchInfoViewState>, KoinComponent {
    /**
     * Koin resolves this lazily on first access, so a Resources definition must be registered
     * before create runs.
     */
    private val resources: Resources by inject()

    // Pairs the icon resource with the title string resource for a match info type.
    private fun matchInfoTypeResolver(type: EventSummaryResults.MatchInfoType): Pair<Int, Int>? {
        // For example, VENUE yields (action_spectators, matchVenue): first is the icon id and
        // second is the string id that create turns into text.
        return when (type) {
            EventSummaryResults.MatchInfoType.REFEREE ->
                resources.drawable.incident_whistle to
                    resources.strings.matchReferee
            EventSummaryResults.MatchInfoType.VENUE ->
                resources.drawable.action_spectators to
                    resources.strings.matchVenue
            EventSummaryResults.MatchInfoType.ATTENDANCE ->
                resources.drawable.action_people to
                    resources.strings.matchAttendance
            else -> null
        }
    }

    override fun create(model: EventSummaryResults, state: EmptyStateManager.State): SummaryMatchInfoViewState {
        val rows = model.matchInfo.rows.map {
            val typeResolve = matchInfoTypeResolver(it.type)
            SummaryMatchInfoViewState.Row(
                typeTitle = typeResolve?.second?.let { resId -> resources.strings.asString(resId) },
                typeIcon = typeResolve?.first,
                value = it.value,
                countryFlag = resources.drawable.resolveFlagFor(it.country),
                secondaryValue = it.secondaryValue,
                secondaryCountryFlag = resources.drawable.resolveFlagFor(it.secondaryCountry)
            )
        }
        return SummaryMatchInfoViewState(
            headerText = resources.strings.asString(resources.strings.matchInfo),
            rows = rows
        )
    }
}

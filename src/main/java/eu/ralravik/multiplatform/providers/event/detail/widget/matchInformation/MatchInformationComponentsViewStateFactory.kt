/*
 * Builds the match information widget's view state from an event summary's match-info rows. The
 * result is a section header followed by one row component per input row, in input order. create
 * maps each row through createComponent, which chooses the icon and title by row type.
 * createRightContent builds the right-hand entries, with country flags and an optional secondary
 * value. Strings and drawables come from the Resources instance that Koin injects.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.matchInformation

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionComponentDefaultModel
import eu.ralravik.multiplatform.components.match.matchInformation.MatchInformationRowComponentModel
import eu.ralravik.multiplatform.components.match.matchInformation.MatchInformationRowLeftContentComponentModel
import eu.ralravik.multiplatform.components.match.matchInformation.MatchInformationRowRightContentComponentModel
import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.providers.common.EmptyStateManager
import eu.ralravik.multiplatform.repository.model.EventSummaryResults
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.resources.resolver.resolveFlagFor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

public class MatchInformationComponentsViewStateFactory :
    KoinComponent,
    ViewStateFactory<
        EventSummaryResults,
        EmptyStateManager.State,
        MatchInformationComponentsViewState
    > {

    // Resolved lazily by Koin on first access, so a Resources binding must be registered before
    // create is first called.
    private val resources: Resources by inject()

    override fun create(
        model: EventSummaryResults,
        state: EmptyStateManager.State
    ): MatchInformationComponentsViewState {
        // Every row yields exactly one component, so an empty rows list is the only way this list
        // can be empty.
        val components = model.matchInfo.rows.map(::createComponent)

        // Do not display anything when there is nothing to be displayed
        if (components.isEmpty()) return MatchInformationComponentsViewState(components = emptyList())

        // The header is added only when at least one row exists; for example, three rows produce
        // four components with the header first.
        val headerComponent = HeadersListSectionComponentDefaultModel(
            title = resources.strings.asString(resources.strings.matchInfo)
        )

        return MatchInformationComponentsViewState(
            components = listOf(
                headerComponent,
                *components.toTypedArray(),
            )
        )
    }

    private fun createComponent(row: EventSummaryResults.MatchInfo.Row): UIComponentModel<*> {
        // REFEREE rows and unrecognised types go through createRightContent and get country flags
        // and a possible second entry. VENUE and ATTENDANCE rows get a single entry with no flag.
        return when (row.type) {
            EventSummaryResults.MatchInfoType.REFEREE -> MatchInformationRowComponentModel(
                leftContent = MatchInformationRowLeftContentComponentModel(
                    icon = resources.drawable.incident_whistle,
                    title = resources.strings.asString(resources.strings.matchReferee)
                ),
                rightContent = createRightContent(row)
            )
            EventSummaryResults.MatchInfoType.VENUE -> MatchInformationRowComponentModel(
                leftContent = MatchInformationRowLeftContentComponentModel(
                    icon = resources.drawable.action_spectators,
                    title = resources.strings.asString(resources.strings.matchVenue)
                ),
                rightContent = listOf(
                    MatchInformationRowRightContentComponentModel(
                        name = row.value,
                        flag = null
                    )
                )
            )
            EventSummaryResults.MatchInfoType.ATTENDANCE -> MatchInformationRowComponentModel(
                leftContent = MatchInformationRowLeftContentComponentModel(
                    icon = resources.drawable.action_people,
                    title = resources.strings.asString(resources.strings.matchAttendance)
                ),
                rightContent = listOf(
                    MatchInformationRowRightContentComponentModel(
                        name = row.value,
                        flag = null
                    )
                )
            )
            else -> MatchInformationRowComponentModel(
                leftContent = null,
                rightContent = createRightContent(row)
            )
        }
    }

    // Returns one or two entries. The primary entry is always present; listOfNotNull drops the
    // null branch. For example, an empty secondaryValue gives one entry, and a non-empty one gives
    // two.
    private fun createRightContent(
        row: EventSummaryResults.MatchInfo.Row
    ): List<MatchInformationRowRightContentComponentModel> = listOfNotNull(
        MatchInformationRowRightContentComponentModel(
            name = row.value,
            flag = resources.drawable.resolveFlagFor(row.country)
        ),
        // If the given row contains secondaryValue, push it to the separate right content component model
        if (row.secondaryValue.isNotEmpty()) {
            // The second entry's flag comes from secondaryCountry, not country, so each name
            // carries its own flag.
            MatchInformationRowRightContentComponentModel(
                name = row.secondaryValue,
                flag = resources.drawable.resolveFlagFor(row.secondaryCountry)
            )
        } else null,
    )
}

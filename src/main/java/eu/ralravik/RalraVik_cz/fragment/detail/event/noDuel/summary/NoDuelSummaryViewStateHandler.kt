/*
 * Renders the no-duel event summary screen in Compose by giving a view model and a network-state
 * manager to ViewStateHandler, along with a spinner skeleton and a content renderer. The content
 * renderer walks the view state's list of UI component models in order and maps each model type to
 * its matching composable, stacked in a single column. Clicks on participant rows and team-member
 * rows go to the NoDuelActions callbacks, and refresh requests go to actions.refresh.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.summary

import androidx.compose.foundation.layout.Column
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.lifecycle.viewmodel.compose.viewModel
import eu.ralravik.RalraVik_cz.composeComponents.headers.tableView.HeadersTableViewNoDuelComponent
import eu.ralravik.RalraVik_cz.composeComponents.table.TableParticipantResultTeamMemberComponent
import eu.ralravik.RalraVik_cz.composeComponents.table.participant.TableParticipantResultComponent
import eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.NoDuelActions
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.headers.match.nonduel.HeadersMatchNoDuelParticipantResultGolfComponent
import eu.ralravik.core.ui.components.dividers.separator.DividersSeparatorComponent
import eu.ralravik.core.ui.components.footers.FootersLegendComponent
import eu.ralravik.core.ui.components.headers.HeadersListSectionDefaultComponent
import eu.ralravik.core.ui.compose.viewstate.ViewStateHandler
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.footers.FootersLegendComponentModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionComponentDefaultModel
import eu.ralravik.multiplatform.components.headers.match.nonduel.HeadersMatchNoDuelParticipantResultGolfComponentModel
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewNoDuelComponentModel
import eu.ralravik.multiplatform.components.table.TableParticipantResultComponentModel
import eu.ralravik.multiplatform.components.table.TableParticipantResultTeamMemberComponentModel
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager

/**
 * The model defaults to whatever viewModel() returns for the current owner, so callers pass one
 * only to replace that instance.
 */
@Composable
fun NoDuelSummaryViewStateHandler(
    networkStateManagerFactory: () -> NetworkStateManager,
    actions: NoDuelActions,
    model: NoDuelSummaryViewModel = viewModel(),
) {
    // The factory is invoked here each time this function composes, and the manager it returns is
    // passed together with the model; the second Content parameter is ignored.
    ViewStateHandler(
        networkStateManagerFactory(),
        model,
        onRefresh = actions::refresh,
        Content = { viewStateData, _ ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Components are emitted in list order, so the provider's ordering decides the
                // vertical order on screen; an empty list leaves the column empty.
                for (uiComponent in viewStateData.uiComponents) {
                    // This when is a statement with no else branch, so any model type not listed
                    // here is silently skipped and produces no UI.
                    when (uiComponent) {
                        is HeadersTableViewNoDuelComponentModel -> {
                            HeadersTableViewNoDuelComponent(uiComponent)
                        }

                        is TableParticipantResultComponentModel -> {
                            // The row's click lambda passes whatever value the component supplies
                            // straight to navigateToRaceStage.
                            TableParticipantResultComponent(uiComponent) {
                                actions.navigateToRaceStage(it)
                            }

                        }

                        is HeadersMatchNoDuelParticipantResultGolfComponentModel -> {
                            HeadersMatchNoDuelParticipantResultGolfComponent(uiComponent)
                        }

                        is FootersLegendComponentModel -> {
                            FootersLegendComponent(uiComponent)
                        }

                        is DividersSeparatorComponentModel -> {
                            DividersSeparatorComponent(uiComponent)
                        }

                        is HeadersListSectionComponentDefaultModel -> {
                            HeadersListSectionDefaultComponent(model = uiComponent)
                        }

                        is TableParticipantResultTeamMemberComponentModel -> {
                            // Team-member rows pass navigateToPlayerPage as a method reference, so
                            // its signature must match the component's click callback type.
                            TableParticipantResultTeamMemberComponent(uiComponent, actions::navigateToPlayerPage)
                        }
                    }
                }
            }
        }, Skeleton = {
            CircularProgressIndicator()
        }
    )
}

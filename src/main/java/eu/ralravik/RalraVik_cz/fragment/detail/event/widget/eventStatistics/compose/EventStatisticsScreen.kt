/*
 * Renders the event statistics widget as a themed, scrollable list built from the flat list of UI
 * component models in the view state. Each model is matched by its type to the composable that
 * draws it, in list order. Tab clicks leave the screen as an index through the caller's callback.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics.compose

import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import eu.ralravik.RalraVik_cz.components.match.MatchStatisticsComponent
import eu.ralravik.RalraVik_cz.components.tabs.secondary.TabsSecondaryComponent
import eu.ralravik.RalraVik_cz.fragment.detail.common.LazyNestedScrollColumn
import eu.ralravik.core.ui.components.dividers.separator.DividersSeparatorComponent
import eu.ralravik.core.ui.components.headers.HeadersListComponent
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.eventStatistics.MatchStatisticsComponentModel
import eu.ralravik.multiplatform.components.headers.list.main.HeadersListMainComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryComponentModel
import eu.ralravik.multiplatform.providers.event.detail.widget.eventStatisticsComponents.EventStatisticsComponentsViewState

/**
 * Keeps no state of its own, so what is shown comes only from viewState, and a new uiComponents
 * list is what changes the screen.
 */
@Composable
internal fun EventStatisticsScreen(
    viewState: EventStatisticsComponentsViewState,
    onTabSelected: (index: Int) -> Unit
) {
    LsTheme {
        LazyNestedScrollColumn {
            // A model of any type not listed in the when draws nothing, since there is no else
            // branch. Headers pass only their title, while the other types pass the whole model.
            items(viewState.uiComponents) { model: UIComponentModel<*> ->
                when (model) {
                    is TabsSecondaryComponentModel -> TabsSecondaryComponent(
                        model = model,
                        onTabSelected = onTabSelected
                    )

                    is HeadersListMainComponentModel -> HeadersListComponent(model.title)
                    is DividersSeparatorComponentModel -> DividersSeparatorComponent(model = model)
                    is MatchStatisticsComponentModel -> MatchStatisticsComponent(matchStatisticsComponentModel = model)
                }
            }
        }
    }
}

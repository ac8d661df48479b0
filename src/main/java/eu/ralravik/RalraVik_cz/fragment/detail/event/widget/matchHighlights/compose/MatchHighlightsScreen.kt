/*
 * Renders the match highlights list: each model in the view state becomes one row, chosen by the
 * model's type, inside the app theme and a nested-scroll lazy column. Tapping a highlight passes
 * its url to the actions, with a flag that is true only for the top highlight, so the handler can
 * tell the two kinds apart.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHighlights.compose

import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.components.match.MatchHighlightComponent
import eu.ralravik.RalraVik_cz.components.match.MatchTopHighlightComponent
import eu.ralravik.RalraVik_cz.fragment.detail.common.LazyNestedScrollColumn
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHighlights.MatchHighlightsActions
import eu.ralravik.core.ui.components.dividers.separator.DividersSeparatorComponent
import eu.ralravik.core.ui.components.headers.HeadersListComponent
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.list.main.HeadersListMainComponentModel
import eu.ralravik.multiplatform.components.match.MatchHighlightComponentModel
import eu.ralravik.multiplatform.components.match.MatchTopHighlightComponentModel
import eu.ralravik.multiplatform.providers.event.detail.widget.matchHighlights.MatchHighlightsComponentsViewState

/**
 * Holds no state of its own: the rows come from viewState and every click goes to actions.
 */
@Composable
fun MatchHighlightsScreen(
  viewState: MatchHighlightsComponentsViewState,
  actions: MatchHighlightsActions,
) {
  LsTheme {
    LazyNestedScrollColumn {
      // A model of any other type matches no branch and draws nothing, but it still takes an item
      // slot. Items have no key, so the list tracks them by position.
      items(viewState.data) { data ->
        when (data) {
          is HeadersListMainComponentModel ->
            HeadersListComponent(title = data.title)
          is DividersSeparatorComponentModel ->
            DividersSeparatorComponent(model = data)
          is MatchTopHighlightComponentModel ->
            MatchTopHighlightComponent(
                model = data,
                onClick = { actions.onClick(data.url, true) },
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spacing_l)),
            )
          is MatchHighlightComponentModel ->
            MatchHighlightComponent(
                model = data,
                onClick = { actions.onClick(data.url, false) },
            )
        }
      }
    }
  }
}

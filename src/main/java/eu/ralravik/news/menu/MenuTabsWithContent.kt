/*
 * Lays out a menu's tabs, with the news list for the selected tab, above an ad slot in a
 * full-width, horizontally centered column. Tab content is built per item: the item's entity id
 * and type id go to the list view model, which returns a view-state provider. That provider is
 * handed to the list-handler composable passed in by the caller.
 */
package eu.ralravik.news.menu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import eu.ralravik.core.ui.compose.components.TabLayout
import eu.ralravik.core.ui.compose.components.TabLayoutModel
import eu.ralravik.multiplatform.providers.news.list.NewsListViewStateProvider
import eu.ralravik.multiplatform.providers.news.menu.NewsMenuViewState
import eu.ralravik.news.list.NewsListForMenuViewModel

@Composable
fun MenuTabsWithContent(
    viewState: NewsMenuViewState,
    actions: NewsMenuActions,
    LegacyAdView : @Composable () -> Unit,
    NewsListViewStateHandler : @Composable (NewsListViewStateProvider) -> Unit,
    listForMenuViewModel: NewsListForMenuViewModel = hiltViewModel()
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Tab taps go to NewsMenuActions.setActualTab. An item without additional data passes null
        // for both ids. Weight 1 without fill lets the tabs take leftover height, leaving room for
        // the ad below.
        TabLayout(
            model = TabLayoutModel(viewState.items, viewState.actualTab),
            setActualTab = actions::setActualTab,
            content = { item ->
                val viewStateProvider = listForMenuViewModel.getViewStateProvider(
                    item.additionalData?.entityId,
                    item.additionalData?.entityTypeId
                )
                NewsListViewStateHandler(viewStateProvider)
            },
            modifier = Modifier.weight(1f, false)
        )
        LegacyAdView()
    }
}

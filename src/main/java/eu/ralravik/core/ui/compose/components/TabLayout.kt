/*
 * Builds a tab row above a horizontal pager in which the pager's current page is the single source
 * of selection. Tapping a tab animates the pager, and each page change is reported to the caller
 * through setActualTab, together with the tab's additional data and a flag that is false on the
 * first report and true afterwards. Pages are composed lazily, and a shared set of opened page
 * indices keeps each one composed once it has been shown.
 */
package eu.ralravik.core.ui.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.shape.RoundedCornerShape
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import eu.ralravik.core.ui.compose.custom.ScrollableTabRow
import eu.ralravik.core.ui.compose.custom.TabPosition
import eu.ralravik.core.ui.compose.custom.accompanist.pagerTabIndicatorOffset
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.core.ui.compose.utils.horizontalFadingEdge
import eu.ralravik.multiplatform.components.tabs.primary.TabsPrimaryDefaultComponentModel
import kotlinx.coroutines.launch
import kotlin.math.sign

/**
 * Hosts the tab row and pager in one column and turns pager page changes into setActualTab calls.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun <ADDITIONAL_DATA> TabLayout(
    model: TabLayoutModel<ADDITIONAL_DATA>,
    setActualTab: (index: Int, additionalData: ADDITIONAL_DATA, firstCall: Boolean) -> Unit,
    content: @Composable (TabsPrimaryDefaultComponentModel<ADDITIONAL_DATA>) -> Unit,
    modifier: Modifier = Modifier,
) {
    LsTheme {
        val openedPages = remember {
            mutableStateOf<Set<Int>>(emptySet())
        }
        // The set only grows: each recomposition adds model.actualTab, and TabsContent keeps every
        // page in it composed.
        openedPages.value += model.actualTab
        // initialPage is read only on first composition, so a later model.actualTab does not move
        // the pager by itself.
        val pagerState = rememberPagerState(
            initialPage = model.actualTab,
        )
        val initialized = remember {
            mutableStateOf(false)
        }

        // Restarts whenever model changes. snapshotFlow emits the current page as soon as
        // collection starts, so each restart reports the current page again.
        LaunchedEffect(model) {
            snapshotFlow { pagerState.currentPage }.collect { index ->
                setActualTab(
                    index,
                    // The model types the data as nullable; the caller's ADDITIONAL_DATA decides.
                    @Suppress("UNCHECKED_CAST")
                    (model.tabs[index].additionalData as ADDITIONAL_DATA),
                    initialized.value
                )
                // Stays true for the rest of this composable's life, so reports after a
                // model-keyed restart pass true as well.
                initialized.value = true
            }
        }

        Column(
            modifier = modifier.testTag("TAB_LAYOUT"),
        ) {
            Tabs(pagerState, model)
            TabsContent(pagerState, model, content, openedPages.value)
        }
    }
}

/**
 * Renders one Tab per model tab. The indicator is positioned from the pager state, so it tracks
 * swipes as well as taps.
 */
@ExperimentalPagerApi
@Composable
private fun <ADDITIONAL_DATA> Tabs(
    pagerState: PagerState,
    model: TabLayoutModel<ADDITIONAL_DATA>,
) {
    val tabs = model.tabs

    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()

    // The fading edge reads the same scrollState that the row scrolls with, so the fade follows
    // the row's horizontal scroll.
    ScrollableTabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = Modifier
            .height(TabLayoutStyle.height)
            .horizontalFadingEdge(scrollState, TabLayoutStyle.tabFadingEdgeLength, LsTheme.colors.core.backgroundPrimary),
        backgroundColor = LsTheme.colors.core.backgroundPrimary,
        contentColor = LsTheme.colors.core.contentPrimary,
        edgePadding = TabLayoutStyle.edgePadding,
        scrollState = scrollState,
        indicator = { tabPositions: List<TabPosition> ->
            TabRowDefaults.Indicator(
                modifier = Modifier
                    .pagerTabIndicatorOffset(pagerState, tabPositions)
                    .clip(
                        RoundedCornerShape(
                            topStart = TabLayoutStyle.indicatorRadius,
                            topEnd = TabLayoutStyle.indicatorRadius
                        )
                    ),
                height = TabLayoutStyle.indicatorHeight,
                color = LsTheme.colors.foundation.primary
            )
        }
    ) {
        // The lambda's model shadows the layout model. The highlight comes from each tab's active
        // flag rather than from pagerState.
        tabs.forEachIndexed { index, model ->
            Tab(
                selected = model.active,
                onClick = {
                    scope.launch {
                        // The page change that follows is picked up by the snapshotFlow in
                        // TabLayout, which calls setActualTab.
                        pagerState.animateScrollToPage(index)
                    }
                },
                modifier = Modifier.testTag("TAB$index"),
                text = {
                    Text(
                        text = model.title,
                        color = if (model.active) LsTheme.colors.foundation.primary else LsTheme.colors.core.contentSecondary,
                        style = LsTheme.typography.main.overline1Bold,
                    )
                }
            )
        }
    }
}

/**
 * Lays the tab models out as pager pages and calls Content only for the pages allowed by the rule
 * below.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun <ADDITIONAL_DATA> TabsContent(
    pagerState: PagerState,
    model: TabLayoutModel<ADDITIONAL_DATA>,
    Content: @Composable (TabsPrimaryDefaultComponentModel<ADDITIONAL_DATA>) -> Unit,
    openedPages: Set<Int>,
) {
    // Example: with currentPage 2 and currentPageOffset -0.3, the sign is -1, so page 1 is
    // composed during the drag. With an offset of 0, the sign is 0 and only page 2 and previously
    // opened pages are composed.
    HorizontalPager(
        count = model.tabs.size, state = pagerState
    ) { index ->
        // Only the current page, the page being scrolled towards and pages opened before are composed
        if (index == pagerState.currentPage + pagerState.currentPageOffset.sign.toInt()
            || index == pagerState.currentPage
            || index in openedPages
        ) {
            // Pages that fail the check stay empty, which still leaves a pager slot for them.
            Content(model.tabs[index])
        }
    }
}

/*
 * Shows either a loading placeholder or an Android view, based on a StateFlow<Boolean>. It
 * recomposes whenever the flow emits. While the flow is true, the header root shows
 * DuelScreenSkeleton and the widget area shows a centred progress spinner. Once it is false, each
 * composable hosts a caller-owned View through AndroidView. The factory returns the given instance
 * instead of creating one, so that view's state lives outside composition.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.duel

import android.view.View

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.RecyclerView

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.multiplatform.config.Config

import kotlinx.coroutines.flow.StateFlow

@Composable
fun DetailDuelScreenRoot(
    loadingFlow: StateFlow<Boolean>,
    rootView: View,
    sportConfig: Config,
    modifier: Modifier = Modifier,
) {
    val loading by loadingFlow.collectAsState()
    Box(
        modifier = modifier
            .fillMaxSize()
    ) {
        if (loading) {
            DuelScreenSkeleton(sportConfig)
        } else {
            // The test tag lets UI tests tell this hosted header apart from the skeleton.
            AndroidView(
                factory = { rootView },
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("HEADER_ANDROID_VIEW"),
            )
        }
    }
}

@Composable
fun WidgetContent(loadingFlow: StateFlow<Boolean>, recyclerView: RecyclerView, modifier: Modifier = Modifier) {
    val loading by loadingFlow.collectAsState()
    // The nested-scroll interop connection lets the hosted RecyclerView pass its scroll deltas
    // into Compose nested scrolling, so an enclosing collapsing parent can react to them.
    Box(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(rememberNestedScrollInteropConnection()),
        contentAlignment = Alignment.Center,
    ) {
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.testTag("PROGRESS"),
                color = colorResource(id = R.color.tab_loading_indicator),
            )
        } else {
            AndroidView(
                factory = { recyclerView },
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("WIDGET_ANDROID_VIEW"),
            )
        }
    }
}

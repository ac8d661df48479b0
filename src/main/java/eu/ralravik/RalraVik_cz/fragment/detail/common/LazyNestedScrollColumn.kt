/*
 * A full-width LazyColumn whose scrolling is passed through a nested-scroll interop connection, so
 * an enclosing View-based scrolling parent can react to it.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection

@Composable
fun LazyNestedScrollColumn(
    modifier: Modifier = Modifier,
    content: LazyListScope.() -> Unit,
) {
    // The list state is remembered inside, so callers cannot read or restore the scroll position
    // from outside.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .nestedScroll(rememberNestedScrollInteropConnection()),
        state = rememberLazyListState(),
    ) {
        content()
    }
}

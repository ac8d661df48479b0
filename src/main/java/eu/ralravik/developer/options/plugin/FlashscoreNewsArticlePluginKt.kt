/*
 * Draws one stateless row: a label that takes the free width, an "Open" button at its end, and a
 * divider below. The caller passes the navigation action, and the label style is read from
 * LsTheme.typography.
 */
package eu.ralravik.developer.options.plugin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import eu.ralravik.core.ui.compose.PrimaryButtonMedium
import eu.ralravik.core.ui.compose.theme.LsTheme

/**
 * The row only forwards button clicks to navigateToFsNewsArticleTestPage and keeps no state of its
 * own.
 */
@Composable
fun FsNewsArticleRow(
    navigateToFsNewsArticleTestPage: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .padding(start = 16.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = "Flashscore news Article Test Page",
                style = LsTheme.typography.main.body2Regular,
            )
            PrimaryButtonMedium(text = "Open", onClick = { navigateToFsNewsArticleTestPage() })
        }
        // Drawn under the Row inside the Column, separating it from whatever follows.
        Divider()
    }
}

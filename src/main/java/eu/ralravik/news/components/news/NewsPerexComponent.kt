/*
 * Shows the perex model's text as one themed Text in primary content color and body1Bold style,
 * and passes the caller's modifier straight through.
 */
package eu.ralravik.news.components.news

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.components.news.NewsPerexComponentModel

@Composable
fun NewsPerexComponent(
    model: NewsPerexComponentModel,
    modifier: Modifier = Modifier,
) {
    Text(
        text = model.text,
        modifier = modifier,
        color = LsTheme.colors.core.contentPrimary,
        style = LsTheme.typography.main.body1Bold
    )
}

package eu.ralravik.core.ui.compose.detail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import eu.ralravik.core.ui.R
import eu.ralravik.core.ui.compose.theme.LsTheme

/**
 * The centred note a detail tab shows when it has nothing to show, e.g. an apology that a
 * service is not available.
 */
@Composable
fun DetailApologyText(
    text: String,
    modifier: Modifier = Modifier,
) = LsTheme {
    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.spacing_xl),
                vertical = dimensionResource(R.dimen.spacing_m),
            ),
        style = LsTheme.typography.main.body2Regular,
        color = LsTheme.colors.core.contentSecondary,
        textAlign = TextAlign.Center,
    )
}

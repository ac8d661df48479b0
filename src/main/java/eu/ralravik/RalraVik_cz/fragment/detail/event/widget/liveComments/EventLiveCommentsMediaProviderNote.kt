/*
 * Renders one centred caption line in the tertiary content colour and overline type style inside
 * LsTheme, and a preview shows it with a sample source string.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveComments

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import eu.ralravik.core.ui.compose.theme.LsTheme

@Composable
fun EventLiveCommentsMediaProviderNote(
    text: String,
    modifier: Modifier = Modifier,
) {
    LsTheme {
        Text(
            text = text,
            modifier = modifier
                .padding(EventLiveCommentsMediaProviderNoteStyle.padding)
                .fillMaxWidth(),
            color = LsTheme.colors.core.contentTertiary,
            textAlign = TextAlign.Center,
            style = LsTheme.typography.main.overline3Regular,
        )
    }
}

@Preview
@Composable
private fun Preview() {
    LsTheme {
        EventLiveCommentsMediaProviderNote(text = "Zdroj: NY Times")
    }
}

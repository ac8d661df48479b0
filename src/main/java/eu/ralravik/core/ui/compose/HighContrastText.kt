/*
 * Draws text in a fixed high-contrast color and the regular font family, while the caller picks
 * the size and modifier. The previews wrap it in LsTheme and take sizes from LocalContentTextSize.
 */
package eu.ralravik.core.ui.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import eu.ralravik.core.ui.R
import eu.ralravik.core.ui.compose.res.Font
import eu.ralravik.core.ui.compose.theme.LsTheme

@Composable
fun HighContrastText(
    text: String,
    fontSize: TextUnit,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = text,
        color = colorResource(id = R.color.fs_text_hi_contrast_color),
        fontSize = fontSize,
        fontFamily = Font.lsRegular,
    )
}

@Preview(apiLevel = 26)
@Composable
private fun ItemPreviewLight() {
    LsTheme {
        HighContrastText(
            text = "Item header light",
            fontSize = LocalContentTextSize.current.body,
        )
    }
}

@Preview(apiLevel = 26)
@Composable
private fun ItemPreviewDark() {
    LsTheme {
        HighContrastText(
            text = "Item header dark",
            fontSize = LocalContentTextSize.current.body,
        )
    }
}

@Preview(apiLevel = 26)
@Composable
private fun ItemPreviewSmallText() {
    LsTheme {
        HighContrastText(
            text = "Item header small text",
            fontSize = LocalContentTextSize.current.small,
        )
    }
}

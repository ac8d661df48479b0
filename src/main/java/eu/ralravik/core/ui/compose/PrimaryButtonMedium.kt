/*
 * Draws a medium primary button with 8dp rounded corners, no shadow and an upper-case label,
 * taking its colors and text style from LsTheme. Two private composables show it enabled and
 * disabled, each wrapped in LsTheme so those theme values resolve.
 */
package eu.ralravik.core.ui.compose

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import eu.ralravik.core.ui.compose.theme.LsTheme

@Composable
fun PrimaryButtonMedium(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val shape = RoundedCornerShape(8.dp)
    // The gray background replaces the accent color whenever enabled is false.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = LsTheme.colors.foundation.accent,
        disabledBackgroundColor = LsTheme.colors.core.contentGray,
    )
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = null,
        shape = shape,
        colors = colors,
    ) {
        Text(
            text = text.uppercase(),
            modifier = Modifier.wrapContentSize(),
            color = LsTheme.colors.other.buttonHighlightContentPrimary,
            style = LsTheme.typography.main.overline1Bold,
        )
    }
}

@Composable
private fun EnabledButton() {
    LsTheme {
        PrimaryButtonMedium(onClick = {}, text = "Button")
    }
}

@Composable
private fun DisabledButton() {
    LsTheme {
        PrimaryButtonMedium(onClick = {}, text = "Button", enabled = false)
    }
}

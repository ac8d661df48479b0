/*
 * Draws a full-width, fixed-height clickable row with a text label and an optional trailing icon,
 * styled through LsTheme. Two flags choose the look: isTextBold picks the bold or regular caption2
 * style, and isOnSolidBackground picks the primary or gray content color. The private previews
 * each show one variant.
 */
package eu.ralravik.login.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.core.ui.compose.utils.clickableWithLsRippleEffect
import eu.ralravik.login.R

@Composable
fun ButtonsText(
    text: String,
    modifier: Modifier = Modifier,
    rightIcon: Int? = null,
    isTextBold: Boolean = false,
    isOnSolidBackground: Boolean = true,
    onClick: () -> Unit
) {
    val textStyle = if (isTextBold) {
        LsTheme.typography.main.caption2Bold
    } else {
        LsTheme.typography.main.caption2Regular
    }

    // Defaults to true, so the text stays primary-colored unless the caller marks the row as not
    // on a solid background.
    val textColor = if (isOnSolidBackground) {
        LsTheme.colors.core.contentPrimary
    } else {
        LsTheme.colors.core.contentGray
    }

    // The caller's modifier is chained first, then full width, the fixed height and the ripple
    // click, so the whole row, not only the text, responds to taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(ButtonsTextStyle.height)
            .clickableWithLsRippleEffect(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = textColor,
            style = textStyle
        )

        // Without an icon id, neither the spacer nor the image is added, and the text sits alone
        // at the start of the row.
        rightIcon?.let {
            Spacer(
                modifier = Modifier
                    .width(ButtonsTextStyle.iconSpacerWidth)
            )
            // The icon has a null content description, so accessibility services announce only the
            // text.
            Image(
                painter = painterResource(id = rightIcon),
                contentDescription = null,
                modifier = Modifier
                    .size(ButtonsTextStyle.iconSize)
            )
        }
    }
}

@Preview
@Composable
private fun PreviewIcon() {
    LsTheme {
        ButtonsText(
            text = "Horizontal alignment",
            rightIcon = R.drawable.ic_arrow_right,
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun PreviewBoldText() {
    LsTheme {
        ButtonsText(
            text = "Horizontal alignment",
            isTextBold = true,
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun PreviewOnOverlay() {
    LsTheme {
        ButtonsText(
            text = "Horizontal alignment",
            isOnSolidBackground = false,
            onClick = {}
        )
    }
}

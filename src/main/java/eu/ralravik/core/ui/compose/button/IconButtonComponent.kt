/*
 * Draws a full-width, fixed-height button with rounded corners as one Box. The modifier chain
 * clips and fills the background first, then adds click handling that depends on isLoading and
 * isPrimary. The content is either a progress spinner or an optional left-aligned icon with the
 * label. All sizes and radii come from SocialButtonStyle, and colours and typography come from
 * LsTheme.
 */
package eu.ralravik.core.ui.compose.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.res.painterResource
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.core.ui.compose.utils.clickableWithLsRippleEffect

@Composable
fun IconButtonComponent(
    buttonText: String,
    onClick: () -> Unit,
    backgroundColor: Color,
    textColor: Color,
    modifier: Modifier = Modifier,
    @DrawableRes leftIcon: Int? = null,
    isPrimary: Boolean = true,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    iconPaddingStart: Dp = SocialButtonStyle.defaultIconPaddingStart
) {
    val style = SocialButtonStyle
    val theme = LsTheme
    val buttonModifier = modifier
        .clip(RoundedCornerShape(style.buttonRadius))
        .background(backgroundColor)
        .fillMaxWidth()
        .height(style.buttonHeight)
        .let {
            // A loading button is not clickable
            if (isLoading) return@let it
            // Primary buttons get a ripple in the theme's primary ripple colour. Other buttons use
            // clickableWithLsRippleEffect and also get a border, drawn after the clip and
            // background. isEnabled is passed to both branches, so a disabled button keeps its
            // look but ignores taps. Because loading returns early, a non-primary button loses its
            // border while it loads.
            if (isPrimary) it.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = theme.colors.androidSpecific.primaryButtonRippleEffect),
                enabled = isEnabled,
                onClick = onClick
            ) else it.clickableWithLsRippleEffect(
                isEnabled,
                onClick
            ).border(style.borderWidth, theme.colors.core.borderPrimary, theme.shapes.medium)
        }
    // The Box centres its children, so the label stays centred whether or not an icon is shown.
    // The icon overrides this with its own CenterStart alignment.
    Box(
        contentAlignment = Alignment.Center,
        modifier = buttonModifier
    ) {
        if (isLoading) {
            // The spinner takes textColor so it stays visible on backgroundColor. The test tag
            // lets UI tests detect the loading state.
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center).testTag("ButtonLoading")
                    .then(Modifier.size(style.loadingSize)),
                color = textColor
            )
        } else {
            // When leftIcon is null, no image is drawn. The null contentDescription marks the icon
            // as decorative for accessibility.
            leftIcon?.let {
                Image(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterStart).padding(start = iconPaddingStart)
                        .testTag("ButtonImage")
                )
            }
            // The label is always shown uppercased, whatever case the caller passes.
            Text(
                text = buttonText.uppercase(),
                color = textColor,
                style = theme.typography.main.overline1Bold
            )
        }
    }
}

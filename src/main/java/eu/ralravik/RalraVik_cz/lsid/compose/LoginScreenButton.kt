/*
 * Draws a fixed-height, rounded, full-width login button with an uppercased label and an optional
 * icon on the left. A single flag picks between two click-and-outline treatments, and the caller
 * supplies the colours and the click handler.
 */
package eu.ralravik.RalraVik_cz.lsid.compose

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.core.ui.compose.utils.clickableWithLsRippleEffect

/**
 * Only buttonText, onClick and the two colours are required. A null leftIcon gives a button with
 * text only.
 */
@Composable
fun LoginScreenButton(
    buttonText: String,
    @DrawableRes leftIcon: Int?=null,
    onClick: () -> Unit,
    backgroundColor: Color,
    textColor: Color,
    modifier: Modifier = Modifier,
    isPrimary: Boolean = true,
    iconPaddingStart: Dp = SocialButtonStyle.defaultIconPaddingStart
) {
    // Clip comes before background and before the click modifiers, so both the fill and the ripple
    // stay inside the rounded corners. The height is fixed and does not grow with the label.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(SocialButtonStyle.buttonRadius))
            .background(backgroundColor)
            .fillMaxWidth()
            .height(SocialButtonStyle.buttonHeight)
            .let {
                // Primary buttons get a ripple in the primary-button colour and no border. Other
                // buttons use the shared LS ripple plus an outline in medium shape.
                if (isPrimary) {
                    // The interaction source is remembered so the same one survives recomposition,
                    // which keeps the ripple's pressed state continuous.
                    it.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            color = LsTheme.colors.androidSpecific.primaryButtonRippleEffect
                        ),
                        onClick = onClick
                    )
                } else {
                    it
                        .clickableWithLsRippleEffect(onClick = onClick)
                        .border(
                            width = SocialButtonStyle.borderWidth,
                            color = LsTheme.colors.core.borderPrimary,
                            shape = LsTheme.shapes.medium
                        )
                }
            },
        contentAlignment = Alignment.Center
    ) {
        // The icon is pinned to the start edge inside a box whose content is centred, so it sits
        // over the label's row without pushing the centred text aside. With a null content
        // description, screen readers treat it as decorative.
        leftIcon?.let {
            Image(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterStart).padding(start = iconPaddingStart)
            )
        }
        // The label is always shown in upper case, so "Sign in" appears as "SIGN IN" whatever the
        // caller passes.
        Text(
            text = buttonText.uppercase(),
            color = textColor,
            style = LsTheme.typography.main.overline1Bold
        )
    }
}

package eu.ralravik.core.ui.compose.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import eu.ralravik.core.ui.compose.theme.LsTheme

/**
 * composed is required because remember, ripple and LsTheme.colors can only be read during
 * composition, not in a plain Modifier chain.
 */
fun Modifier.clickableWithLsRippleEffect(
    enabled: Boolean = true,
    onClick: () -> Unit,
) = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = ripple(
            color = LsTheme.colors.androidSpecific.rippleEffect,
        ),
        enabled = enabled,
        onClick = onClick,
    )
}

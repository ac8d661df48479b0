/*
 * Renders a favorite toggle inside LsTheme as an IconToggleButton whose drawable is picked by
 * isFavorite. A press passes the new checked state to onCheckedChangeHandler. The button gets a
 * DisabledInteractionSource, so it observes no interactions.
 */
package eu.ralravik.RalraVik_cz.view.favorites

import androidx.compose.material.Icon
import androidx.compose.material.IconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.ui.compose.theme.LsTheme

/**
 * No state is kept here, so the icon changes only when the caller passes an updated isFavorite.
 */
@Composable
fun GenericFavoriteIcon(
    isFavorite: Boolean,
    onCheckedChangeHandler: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    iconActive: Int = R.drawable.icon_01_action_favorite_active,
    iconInactive: Int = R.drawable.icon_01_action_favorite
) {
    LsTheme() {
        // remember keeps a single instance across recompositions of this call.
        val interactionSource =  remember { DisabledInteractionSource() }
        IconToggleButton(
            checked = isFavorite,
            onCheckedChange = { onCheckedChangeHandler(it) },
            modifier = modifier.testTag("icon tag"),
            interactionSource = interactionSource,
        ) {
            Icon(
                painterResource(if (isFavorite) iconActive else iconInactive),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }

    }
}

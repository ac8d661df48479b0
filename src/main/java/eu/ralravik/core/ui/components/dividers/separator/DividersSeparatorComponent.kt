/*
 * Draws a horizontal divider whose color and side padding come from a shared model's enums. The
 * two private helpers map each enum value to a theme color or a dp inset. The caller's modifier is
 * applied before that padding.
 */
package eu.ralravik.core.ui.components.dividers.separator

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.components.dividers.separator.DividerHorizontalPadding
import eu.ralravik.multiplatform.components.dividers.separator.DividerType
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel

@Composable
fun DividersSeparatorComponent(
    model: DividersSeparatorComponentModel,
    modifier: Modifier = Modifier
) {
    Divider(
        modifier = modifier
            .padding(horizontal = dividerHorizontalPadding(model.padding))
            .testTag("TAG_SEPARATOR_$model"),
        color = dividerColor(model.type)
    )
}

@Composable
private fun dividerColor(type: DividerType): Color = when (type) {
    DividerType.PRIMARY -> LsTheme.colors.core.dividerPrimary
    DividerType.SECONDARY -> LsTheme.colors.core.dividerSecondary
    DividerType.TERTIARY -> LsTheme.colors.core.dividerTertiary
    DividerType.ON_SECONDARY -> LsTheme.colors.core.dividerOnSecondary
    DividerType.GAP -> LsTheme.colors.core.dividerGap
}

@Composable
private fun dividerHorizontalPadding(padding: DividerHorizontalPadding) = when (padding) {
    // PADDING_NONE gives 0.dp, so the divider spans the full width it is given.
    DividerHorizontalPadding.PADDING_NONE -> 0.dp
    DividerHorizontalPadding.PADDING_16 -> 16.dp
}

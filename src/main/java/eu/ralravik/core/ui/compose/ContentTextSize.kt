package eu.ralravik.core.ui.compose

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.TextUnit
import eu.ralravik.core.ui.compose.res.Dimens

/**
 * Text sizes for list content: body for regular rows, small for secondary text.
 */
class ContentTextSize(
    val body: TextUnit = Dimens.textS,
    val small: TextUnit = Dimens.textXs,
)

val LocalContentTextSize = staticCompositionLocalOf { ContentTextSize() }

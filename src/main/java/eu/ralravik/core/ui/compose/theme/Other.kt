/*
 * Groups the theme's miscellaneous colors, under section comments, into one immutable holder.
 * Fixed colors have defaults built with LsColor from an RGB value and an optional alpha. Colors
 * without a default must be supplied whenever an Other is built.
 */
package eu.ralravik.core.ui.compose.theme

import androidx.compose.ui.graphics.Color
// The package's own Color(rgb, alpha) helper; the explicit Compose import would shadow it otherwise.
import eu.ralravik.core.ui.compose.theme.Color as LsColor

/**
 * Required and defaulted parameters are interleaved, so callers should pass arguments by name,
 * because a positional call cannot skip a default. Alpha runs from 0 to 255: loadingOverlay's 102
 * gives 102/255 = 40%, and photoSource's 182 is about 71% opaque.
 */
class Other(
    // warning
    val tennisLostServe: Color,
    val disabledButton: Color,
    val notificationBg: Color,
    val tennisLostServeText: Color,
    // text
    val favoriteSmallText: Color,
    val lineupsGoalKeeper: Color = LsColor(0x0067C3),
    val tennisSetBall: Color = LsColor(0x049BFE),
    val disabledButtonText: Color = LsColor(0x999999),
    val favoriteBigText: Color,
    // table
    val winningOdds: Color = LsColor(0xF5BA57),
    // labels
    val labels: Color,
    val liveLabels: Color,
    // Overlays
    val loadingOverlay: Color = LsColor(0x000000, 102), // black 40%
    val basicOverlay: Color,
    // photos
    val transparent: Color = Color.Transparent,
    val photoSource: Color = LsColor(0x00141E, 182),
    // highlights
    val popularHeaderHighlight: Color,
    val winningOddsHighlight: Color = LsColor(0xD19E4B),
    val streamQualityButtonHighlight: Color = LsColor(0x888888),
    val changeHighlight: Color = LsColor(0xFF0046),
    val headerHighlight: Color,
    val clickHighlight: Color,
    // social
    val googleButtonHighlight: Color = LsColor(0x2E5DAB),
    val facebookButtonHighlight: Color = LsColor(0x2E487D),
    // button
    val redButtonHighlight: Color,
    val destructiveButtonHighlight: Color = LsColor(0xB80305),
    val buttonHighlightContentPrimary: Color,
    val primaryButtonHighlight: Color = LsColor(0x0F2D37),
)

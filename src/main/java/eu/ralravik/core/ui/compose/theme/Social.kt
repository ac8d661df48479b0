package eu.ralravik.core.ui.compose.theme

import androidx.compose.ui.graphics.Color
// The package's own Color(rgb, alpha) helper; the explicit Compose import would shadow it otherwise.
import eu.ralravik.core.ui.compose.theme.Color as LsColor

/**
 * Both colours are opaque, since no alpha argument is given.
 */
class Social (
    val googleButton: Color = LsColor(0x4285F4),
    val facebookButton: Color = LsColor(0x4267B2),
)

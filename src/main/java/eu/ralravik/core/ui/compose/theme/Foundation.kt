package eu.ralravik.core.ui.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.*

@Immutable
class Foundation(
    val primary: Color,
    val secondary: Color,
    val accent: Color,
    val positive: Color = Color(0x14DC4B),
    val warning: Color = Color(0xFFCD00),
    val negative: Color = Color(0xDC0000),
    val popular: Color = Color(0x0787FA)
)

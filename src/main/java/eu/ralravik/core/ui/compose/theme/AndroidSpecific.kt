package eu.ralravik.core.ui.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.*

@Immutable
class AndroidSpecific(
    val rippleEffect: Color,
    val primaryButtonRippleEffect: Color = Color(0x10000000)
)

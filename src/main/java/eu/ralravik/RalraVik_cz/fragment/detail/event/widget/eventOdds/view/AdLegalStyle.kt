/*
 * Border width, vertical padding, text colour and corner shape of the AdLegal box in the odds
 * view.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds.view

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object AdLegalStyle {
    val borderWidth = 1.dp

    val verticalPadding = 10.dp

    val textColor = Color(0xFF00141E)

    val boxShape = RoundedCornerShape(5.dp)
}

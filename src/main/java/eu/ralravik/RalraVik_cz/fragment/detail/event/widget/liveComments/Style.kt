/*
 * One module-internal dp width for the live comments widgets.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveComments

import androidx.compose.ui.unit.dp

internal object Style {
    val numberWidth = 48.dp
}

/*
 * Holds one fixed dp padding, visible only inside this module.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveComments

import androidx.compose.ui.unit.dp

internal object EventLiveCommentsMediaProviderNoteStyle {
    val padding = 5.dp
}

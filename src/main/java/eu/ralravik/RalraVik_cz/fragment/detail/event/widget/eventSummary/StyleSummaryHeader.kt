package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary

import androidx.compose.ui.unit.dp

object StyleSummaryHeader {
    /**
     * 24.dp is evaluated once, when the class loads. The getter returns that stored value.
     */
    val headerHeight = 24.dp
}

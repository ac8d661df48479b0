package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.odds

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable

/**
 * The text argument is never read, so every caller gets the same empty row.
 */
internal object `ComposableSingletons$EventSummaryOddsRowKt` {

    // Placeholder row content that renders an empty row for the given text.
    internal val lambda_1: @Composable (String) -> Unit = {
        Row {
        }
    }
}

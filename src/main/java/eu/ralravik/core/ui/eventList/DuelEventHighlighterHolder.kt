/*
 * Holds the row views that the duel highlighter filler colors; a null away result view is allowed.
 */
package eu.ralravik.core.ui.eventList

import android.view.View
import android.widget.TextView

class DuelEventHighlighterHolder(
    var root: View,
    var homeName: TextView,
    var awayName: TextView,
    var homeResultCurrent: TextView,
    var awayResultCurrent: TextView?,
)

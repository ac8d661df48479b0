/*
 * Holds the four text views, a name and an info line for each side, that the participants
 * component writes into.
 */
package eu.ralravik.multiplatform.ui.detail.header

import eu.ralravik.multiplatform.ui.view.TextView

class DuelParticipantsHolder(
    val homeLabel: TextView,
    val awayLabel: TextView,
    val homeInfo: TextView,
    val awayInfo: TextView
)

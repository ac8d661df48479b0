/*
 * Holds the match info text view and an optional cricket info view.
 */
package eu.ralravik.multiplatform.ui.detail.header

import eu.ralravik.multiplatform.ui.view.TextView

class MatchInfoViewHolder(
    val matchInfo: TextView,
    val cricketMatchInfo: TextView?
)

/*
 * Looks up the subheader's rank, column and odds views once from the root, so the filler can set
 * them on every fill without searching again.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.header

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import eu.ralravik.RalraVik_cz.R

class EventListSubHeaderColumnsHolder(var root: View) {
    val rankBeforeParticipant: View = root.findViewById(R.id.rank_before_participant)
    val rankAfterParticipant: View = root.findViewById(R.id.rank_after_participant)
    /**
     * Entries are nullable so a layout may lack any of these ids. Three slots cap how many
     * columnsText entries can appear.
     */
    val columns: Array<AppCompatTextView?> = arrayOf(
            root.findViewById(R.id.tvColumn0),
            root.findViewById(R.id.tvColumn1),
            root.findViewById(R.id.tvColumn2)
    )
    val oddsText: AppCompatTextView = root.findViewById(R.id.header_view_odd)
}

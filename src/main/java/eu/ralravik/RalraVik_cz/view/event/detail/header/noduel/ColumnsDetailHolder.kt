/*
 * Holds the rank, stage name, row layout and three column text views of one stage row, looked up
 * once from the given view.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel

import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import eu.ralravik.RalraVik_cz.R

class ColumnsDetailHolder(view: View) {
    @JvmField val rank: AppCompatTextView = view.findViewById(R.id.rank)
    @JvmField val stageName: AppCompatTextView = view.findViewById(R.id.stageName)
    @JvmField val layoutStageRow: RelativeLayout = view.findViewById(R.id.layoutStageRow)
    /**
     * The column views are searched only inside the flColumns frame, so the view must contain that
     * frame or construction fails.
     */
    @JvmField val tvColumn0: AppCompatTextView = view.findViewById<FrameLayout>(R.id.flColumns).findViewById(R.id.tvColumn0)
    @JvmField val tvColumn1: AppCompatTextView = view.findViewById<FrameLayout>(R.id.flColumns).findViewById(R.id.tvColumn1)
    @JvmField val tvColumn2: AppCompatTextView = view.findViewById<FrameLayout>(R.id.flColumns).findViewById(R.id.tvColumn2)
    val columns: Array<AppCompatTextView> = arrayOf(tvColumn0, tvColumn1, tvColumn2)
}

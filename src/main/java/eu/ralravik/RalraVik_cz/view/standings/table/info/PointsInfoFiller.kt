/*
 * Puts a standings points message into the text view of its info row.
 */
package eu.ralravik.RalraVik_cz.view.standings.table.info

import android.content.Context
import eu.ralravik.RalraVik_cz.data.standings.PointsMessageInfo
import eu.ralravik.RalraVik_cz.databinding.StandingTablePointsInfoRowBinding
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller

/**
 * Fills a decision row under a standings table with its message.
 */
class PointsInfoFiller : ViewHolderFiller<StandingTablePointsInfoRowBinding, PointsMessageInfo> {
    override fun fillHolder(context: Context, holder: StandingTablePointsInfoRowBinding, model: PointsMessageInfo) {
        // The message goes into the view unchanged, replacing whatever a reused row showed.
        holder.pointsInfo.text = model.message
    }
}

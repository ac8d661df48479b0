package eu.ralravik.RalraVik_cz.view.standings.table.info

import android.content.Context
import eu.ralravik.RalraVik_cz.data.standings.QualificationInfo
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller

/**
 * Fills a qualification legend row: the box takes the colour that marks the qualified teams' rows
 * and the name shows the qualification's title.
 */
class QualificationInfoFiller : ViewHolderFiller<QualificationInfoHolder, QualificationInfo> {
    override fun fillHolder(context: Context, holder: QualificationInfoHolder, model: QualificationInfo) {
        holder.qualificationColor.setBackgroundColor(model.color)
        holder.qualificationName.text = model.title
    }
}

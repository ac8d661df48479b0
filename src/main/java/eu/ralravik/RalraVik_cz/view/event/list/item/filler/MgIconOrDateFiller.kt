/*
 * Fills one slot of an event list row with either the my-games icon or a formatted date, picked by
 * the model's subtype. Each branch shows one view and sets the other GONE, so a holder filled
 * earlier with the other subtype shows only the current content.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.filler

import android.view.View
import eu.ralravik.RalraVik_cz.view.participantPage.TimeFormatter
import eu.ralravik.RalraVik_cz.view.participantPage.TimeFormatterImpl
import eu.ralravik.multiplatform.ui.ViewFiller

class MgIconOrDateFiller(
    private val timeFormatter: TimeFormatter = TimeFormatterImpl()) : ViewFiller<MgIconOrDateModel, MgIconOrDateHolder> {

    override fun fill(model: MgIconOrDateModel, viewHolder: MgIconOrDateHolder) {
        when(model) {
            is MgIconOrDateModel.DateModel -> {
                viewHolder.myGamesIconLegacy?.visibility = View.GONE
                with(viewHolder.dateView) {
                    this?.visibility = View.VISIBLE
                    this?.text = timeFormatter.getForDateCol(model.dateTimestamp.toInt())
                }
            }
            is MgIconOrDateModel.MgIconModel -> {
                viewHolder.myGamesIconLegacy?.let {
                    // The isEventInMT lambda is passed on without being called, so the icon view
                    // decides when to evaluate it.
                    it.setEvent(model.myGamesEventEntity, model.isEventInMT)
                    it.visibility = View.VISIBLE
                }
                viewHolder.dateView?.visibility = View.GONE
            }
        }
    }
}

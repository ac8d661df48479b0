/*
 * Binds one EventInfo to a match-picker row. It sets the start date, names, results, logos and a
 * stage label, bolds the winner, highlights the dialog's own event and wires the click handler.
 * Unless config is passed in, it is resolved from the sport's default settings and is used only
 * for stage short names.
 */
package eu.ralravik.RalraVik_cz.dialog.draw

import android.content.Context
import android.graphics.Typeface
import eu.ralravik.RalraVik_cz.Common
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.data.draw.EventInfo
import eu.ralravik.RalraVik_cz.databinding.DrawEventPickerRowBinding
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller
import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.config.Settings

class DrawMatchFiller(
    private val eventId: String?,
    private val sportId: Int,
    private val dismissDialog: () -> Unit,
    private val onEventClick: (String) -> Boolean,
    private val config: Config = ConfigResolver.forSettings(Settings.getDefault(sportId))
) : ViewHolderFiller<DrawEventPickerRowBinding, EventInfo> {

    /**
     * Every view is set on each bind, and both branches are covered for background and typeface.
     * For the stage label, a missing or non-numeric stageId becomes -1. Whenever
     * EventStage.getById yields null, the label is an empty string.
     */
    override fun fillHolder(
        context: Context,
        holder: DrawEventPickerRowBinding,
        model: EventInfo
    ) {
        holder.startTime.text = Common.getH2hDate(model.startTime.toLong())
        holder.homeParticipant.text = model.homeParticipant.name
        holder.awayParticipant.text = model.awayParticipant.name
        // winnerId is compared with the participant id as a string. If it matches neither
        // participant, neither name is bold. Deriving from the current typeface keeps its family and
        // changes only the style.
        holder.homeParticipant.setTypeface(Typeface.create(
            holder.homeParticipant.typeface,
            (model.homeParticipant.id.toString() == model.winnerId).conditionalBold()
        ))
        holder.awayParticipant.setTypeface(Typeface.create(
            holder.awayParticipant.typeface,
            (model.awayParticipant.id.toString() == model.winnerId).conditionalBold()
        ))
        // model.id is a non-null String, because it is passed to onEventClick. A null eventId
        // therefore highlights no row.
        if (model.id == eventId) {
            holder.root.setBackgroundResource(R.color.highlighted_background)
        } else {
            holder.root.setBackgroundResource(R.drawable.bg_dialog_item_ripple)
        }
        holder.resultHome.text = model.homeResult
        holder.resultAway.text = model.awayResult
        // Finished events show no stage name
        holder.stageInfo.text = EventStage.getById(model.stageId?.toIntOrNull() ?: -1)
            ?.let { s -> if (s != EventStage.Finished) config.names.eventStageNames.getShortName(s) else null }
            ?: ""
        holder.homeEventParticipantImage.setImageName(model.homeParticipant.image)
        holder.awayEventParticipantImage.setImageName(model.awayParticipant.image)
        // The listener is replaced on every bind. The dialog closes only when onEventClick returns
        // true for this row's id.
        holder.root.setOnClickListener {
            if (onEventClick(model.id)) dismissDialog()
        }
    }
}

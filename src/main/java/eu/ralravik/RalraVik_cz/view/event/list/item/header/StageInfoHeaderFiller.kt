package eu.ralravik.RalraVik_cz.view.event.list.item.header

import android.content.Context

import eu.ralravik.RalraVik_cz.databinding.EventListSubheaderStageInfoBinding
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller
import eu.ralravik.multiplatform.time.FormattedDateTime
import eu.ralravik.multiplatform.time.TimeZoneProvider

/**
 * Fills the stage info part of a no-duel league header: the stage name, its start date and time
 * in the user's time zone (empty while unknown) and the stage status.
 */
class StageInfoHeaderFiller(
    private val timeZoneProvider: TimeZoneProvider,
    private val stageStatusFiller: ViewHolderFiller<android.widget.TextView, StageInfoHeaderModel>
) : ViewHolderFiller<EventListSubheaderStageInfoBinding, StageInfoHeaderModel> {

    override fun fillHolder(context: Context?, holder: EventListSubheaderStageInfoBinding, model: StageInfoHeaderModel) {
        holder.stageName.text = model.stageName ?: ""
        holder.stageTime.text = if (model.stageTime > 0) {
            FormattedDateTime.DateTimeShort.createFromSeconds(model.stageTime, timeZoneProvider)
        } else {
            ""
        }
        stageStatusFiller.fillHolder(context, holder.stageStatus, model)
    }
}

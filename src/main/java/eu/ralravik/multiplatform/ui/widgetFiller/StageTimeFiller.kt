/*
 * Shows the start time only for a scheduled event that has no home or away result yet, and
 * delegates the text to the wrapped time filler. Otherwise that filler gets a TimeModel with GONE
 * visibility.
 */
package eu.ralravik.multiplatform.ui.widgetFiller

import eu.ralravik.multiplatform.EventStageType
import eu.ralravik.multiplatform.ui.ViewFiller
import eu.ralravik.multiplatform.ui.view.TextView
import eu.ralravik.multiplatform.ui.view.Visibility

class StageTimeFiller(timeFiller: ViewFiller<in TimeModel, in TextView>) :
    ViewFiller<StageTimeModel, StageTimeViewHolder> {

    private val timeFiller: ViewFiller<TimeModel, TextView>

    init {
        // The cast narrows the in-projected filler type, and fill is only ever called with a
        // TimeModel and a TextView.
        @Suppress("UNCHECKED_CAST")
        this.timeFiller = timeFiller as ViewFiller<TimeModel, TextView>
    }

    override fun fill(model: StageTimeModel, viewHolder: StageTimeViewHolder) {
        val startTime = viewHolder.startTime
        if (startTime != null) {
            if (
                model.eventStageTypeId == EventStageType.Scheduled.id
                && model.homeResult == null && model.awayResult == null
            ) {
                timeFiller.fill(model.timeModel, startTime)
            } else {
                timeFiller.fill(TimeModel(Visibility.GONE), startTime)
            }
        }
    }
}

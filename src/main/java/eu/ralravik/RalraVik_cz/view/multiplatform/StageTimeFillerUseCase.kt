/*
 * Builds stage-time data for a shared widget from an EventModel: stage type, current home and away
 * results, and a time model delegated to TimeFillerUseCase. It also wraps a possibly null TextView
 * into a StageTimeViewHolder.
 */
package eu.ralravik.RalraVik_cz.view.multiplatform

import android.widget.TextView

import eu.ralravik.RalraVik_cz.data.EventModel
import eu.ralravik.RalraVik_cz.data.EventResultType
import eu.ralravik.core.ui.MPView.MPViewJavaCompat
import eu.ralravik.multiplatform.ui.widgetFiller.StageTimeModel
import eu.ralravik.multiplatform.ui.widgetFiller.StageTimeViewHolder

class StageTimeFillerUseCase(
    private val timeFillerUseCase: TimeFillerUseCase = TimeFillerUseCase()
) {
    /**
     * Results use the CURRENT type, not the final one.
     */
    fun createStageTimeModel(eventModel: EventModel) =
        StageTimeModel(
            eventStageTypeId = eventModel.stageType,
            homeResult = eventModel.getHomeResult(EventResultType.CURRENT),
            awayResult = eventModel.getAwayResult(EventResultType.CURRENT),
            timeModel = timeFillerUseCase.createTimeModel(eventModel)
        )


    fun createStageTimeViewHolder(view: TextView?) =
        StageTimeViewHolder(MPViewJavaCompat.toNullableMPTextView(view))
}

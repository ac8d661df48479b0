/*
 * Fills a combined subheader made of an optional stage info part and an optional columns part.
 * Each present model goes to its own filler and its section is shown, while a null model hides its
 * section. The delimiter between the sections is shown only when both parts are present.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.header

import android.view.View

import eu.ralravik.multiplatform.ui.ViewFiller

class EventListSubHeaderStageInfoColumnsFiller(
    private val stageInfoHeaderFiller: StageInfoHeaderFiller,
    private val columnsFiller : EventListSubHeaderColumnsFiller
): ViewFiller<EventListSubHeaderStageInfoColumnsModel, EventListSubHeaderStageInfoColumnsHolder> {

    override fun fill(model: EventListSubHeaderStageInfoColumnsModel, viewHolder: EventListSubHeaderStageInfoColumnsHolder) {
        // The delimiter is shown only when both the stage info and the columns are shown
        var showDelimiter = true

        // also returns the non-null model, so the run block executes only when the model is null.
        model.stageInfoHeaderModel?.also {
            stageInfoHeaderFiller.fillHolder(viewHolder.root.context, viewHolder.stageInfoHeaderHolder, it)
            viewHolder.stageInfoHeaderHolder.root.visibility = View.VISIBLE
        } ?: run {
            viewHolder.stageInfoHeaderHolder.root.visibility = View.GONE
            showDelimiter = false
        }

        model.columnsModel?.also {
            columnsFiller.fill(it, viewHolder.columnsHolder)
            viewHolder.columnsHolder.root.visibility = View.VISIBLE
        } ?: run {
            viewHolder.columnsHolder.root.visibility = View.GONE
            showDelimiter = false
        }

        // delimiter is nullable, so nothing is set when the layout has no delimiter view.
        viewHolder.delimiter?.visibility = if (showDelimiter) View.VISIBLE else View.GONE
    }
}

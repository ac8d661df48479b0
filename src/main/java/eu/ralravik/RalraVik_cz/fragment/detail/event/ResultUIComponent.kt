/*
 * Renders the result area of a duel event header. Each update wraps the header state's base and
 * common models, together with the dependency resolver, into a new ResultsModelImpl. The filler
 * then writes that model into the fixed view holder using the stored context.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event

import android.content.Context
import eu.ralravik.RalraVik_cz.sportList.dependency.DependencyResolver
import eu.ralravik.RalraVik_cz.view.EventViewFiller
import eu.ralravik.RalraVik_cz.view.event.detail.header.duel.DuelViewHolder
import eu.ralravik.RalraVik_cz.view.event.result.filler.ResultsModel
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.ui.detail.header.HeaderState

class ResultUIComponent(
    private val context: Context,
    private val filler: ViewHolderFiller<EventViewFiller.EventViewHolder, ResultsModel>,
    private val viewHolder: DuelViewHolder,
    private val dependencyResolver: DependencyResolver
) : eu.ralravik.multiplatform.ui.detail.header.ResultUIComponent {

    override fun update(data: HeaderState<DetailBaseModel, DuelDetailCommonModel>) {
        filler.fillHolder(context, viewHolder, createResultsModel(data))
    }

    /**
     * Building the model runs the resolver's post parser inside its constructor, so that parse
     * runs again on every update and nothing is reused between updates.
     */
    private fun createResultsModel(data: HeaderState<DetailBaseModel, DuelDetailCommonModel>): ResultsModelImpl {
        return ResultsModelImpl(data.detailBaseModel, data.detailCommonModel, dependencyResolver)
    }
}

/*
 * Turns an event summary model into a results view state by choosing, from the kind of results the
 * summary holds, which of two injected use cases builds it. Incidents go to the incidents use case
 * together with the scheduled and duel flags. Table results go to the table use case along with
 * both detail models and the baseball pitchers.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.eventSummary.summaryResults

import eu.ralravik.multiplatform.core.base.UseCase
import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.providers.common.EmptyStateManager
import eu.ralravik.multiplatform.repository.model.EventSummaryResults

/**
 * Both use cases come in through the constructor, so the factory keeps no state of its own and
 * each create call depends only on its arguments.
 */
class SummaryResultsViewStateFactory(
    private val summaryTableResultsUseCase: UseCase<SummaryTableResultsUseCase.ResultsUseCaseData, SummaryResultsViewState.TableResults?>,
    private val summaryIncidentsUseCase: UseCase<SummaryIncidentsUseCase.IncidentsUseCaseModel, SummaryResultsViewState>
) : ViewStateFactory<SummaryResultsViewStateProvider.EventSummaryResultsModel, EmptyStateManager.State, SummaryResultsViewState> {
    override fun create(model: SummaryResultsViewStateProvider.EventSummaryResultsModel, state: EmptyStateManager.State): SummaryResultsViewState {
        // Only the table branch can yield null, since its use case returns a nullable
        // TableResults. The trailing elvis turns that null into EmptyModel, so create never
        // returns null.
        return when (model.eventSummary.results) {
            is EventSummaryResults.Incidents -> summaryIncidentsUseCase.createModel(
                SummaryIncidentsUseCase.IncidentsUseCaseModel(
                    list = (model.eventSummary.results as EventSummaryResults.Incidents).list,
                    isScheduled = model.duelDetailCommonModel.isScheduled,
                    isDuel = model.detailBaseModel.settings.isDuel
                )
            )
            is EventSummaryResults.TableResults -> summaryTableResultsUseCase.createModel(
                SummaryTableResultsUseCase.ResultsUseCaseData(
                    tableResults = model.eventSummary.results as EventSummaryResults.TableResults,
                    detailBaseModel = model.detailBaseModel,
                    duelDetailCommonModel = model.duelDetailCommonModel,
                    baseballPitchers = model.baseballPitchers
                )
            )
        } ?: SummaryResultsViewState.EmptyModel
    }
}

/*
 * Assembles the no-duel summary screen by joining two optional sections into one component list:
 * first the results table, then the team members. The results use case is picked at run time from
 * the base model by a provider built with the config. A section whose use case yields null is left
 * out.
 */
package eu.ralravik.multiplatform.providers.event.detail.noDuel.summary

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.core.base.UseCase
import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.providers.common.EmptyStateManager
import eu.ralravik.multiplatform.providers.event.detail.noDuel.DetailNoDuelModel
import eu.ralravik.multiplatform.providers.event.detail.noDuel.noDuelResultUseCase.DetailNoDuelResultProviderUseCase
import eu.ralravik.multiplatform.providers.event.detail.noDuel.noDuelResultUseCase.DetailNoDuelResultUseCaseModel
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.NoDuelDetailSummaryModel

class NoDuelSummaryViewStateFactory(
    private val config: Config,
    private val detailNoDuelHeaderResultProviderUseCase: UseCase<DetailBaseModel, UseCase<DetailNoDuelResultUseCaseModel, List<UIComponentModel<*>>?>?> =
        DetailNoDuelResultProviderUseCase(config),
    private val noDuelSummaryTeamMembersFactory: UseCase<NoDuelDetailSummaryModel, List<UIComponentModel<*>>?> = NoDuelSummaryTeamMembersUseCase(),
) : ViewStateFactory<DetailNoDuelModel, EmptyStateManager.State, NoDuelSummaryViewState> {
    override fun create(
        model: DetailNoDuelModel,
        state: EmptyStateManager.State,
    ): NoDuelSummaryViewState {
        val uiComponents = mutableListOf<UIComponentModel<*>>()

        // The provider may return no use case for this base model, and the safe calls then skip
        // results. isHeader = false asks for non-header results; with the winter-sport time-diff
        // use case, that keeps only results not marked final.
        detailNoDuelHeaderResultProviderUseCase.createModel(model.baseModel)
            ?.createModel(
                DetailNoDuelResultUseCaseModel(
                    commonModel = model.commonModel,
                    summaryModel = model.summaryModel,
                    isHeader = false,
                ),
            )
            ?.also(uiComponents::addAll)

        // Team members are appended after the results, so they render below the table; a null
        // return adds nothing.
        noDuelSummaryTeamMembersFactory.createModel(model.summaryModel)
            ?.also { uiComponents.addAll(it) }

        // If both sections yield null, the view state holds an empty list.
        return NoDuelSummaryViewState(
            uiComponents = uiComponents,
        )
    }
}

/*
 * Turns a DetailNoDuelModel into a DetailNoDuelViewState by building an ordered list of header
 * components. create hands the model to getComponents, which calls the use cases in a fixed order:
 * competition, body, optional info, then results. Results take two steps: a provider picks a
 * result use case from the base model, or returns null, and that use case then runs on the common
 * and summary models. A secondary divider goes in only before info that exists and before results
 * that are not empty.
 */
package eu.ralravik.multiplatform.providers.event.detail.noDuel

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividerType
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.core.base.UseCase
import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.providers.event.detail.common.DetailStateManager
import eu.ralravik.multiplatform.providers.event.detail.noDuel.header.DetailNoDuelHeaderBodyUseCase
import eu.ralravik.multiplatform.providers.event.detail.noDuel.header.DetailNoDuelHeaderCompetitionUseCase
import eu.ralravik.multiplatform.providers.event.detail.noDuel.header.DetailNoDuelHeaderInfoUseCase
import eu.ralravik.multiplatform.providers.event.detail.noDuel.noDuelResultUseCase.DetailNoDuelResultProviderUseCase
import eu.ralravik.multiplatform.providers.event.detail.noDuel.noDuelResultUseCase.DetailNoDuelResultUseCaseModel
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.NoDuelDetailCommonModel

/**
 * Only config is required; the other use cases default to the concrete implementations, and the
 * result provider is built with the same config. Any of them can be replaced through the
 * constructor, for example with a stub in a test.
 */
class DetailNoDuelViewStateFactory(
    private val config: Config,
    private val detailNoDuelHeaderResultProviderUseCase: UseCase<DetailBaseModel, UseCase<DetailNoDuelResultUseCaseModel, List<UIComponentModel<*>>>?> =
        DetailNoDuelResultProviderUseCase(
            config
        ),
    private val detailNoDuelHeaderCompetitionUseCase: UseCase<DetailBaseModel, UIComponentModel<*>> =
        DetailNoDuelHeaderCompetitionUseCase(),
    private val detailNoDuelHeaderBodyUseCase: UseCase<Pair<DetailBaseModel, NoDuelDetailCommonModel>, List<UIComponentModel<*>>> =
        DetailNoDuelHeaderBodyUseCase(),
    private val detailNoDuelHeaderInfoUseCase: UseCase<DetailBaseModel, UIComponentModel<*>?> =
        DetailNoDuelHeaderInfoUseCase()
) : ViewStateFactory<DetailNoDuelModel, DetailStateManager.State, DetailNoDuelViewState> {

    companion object {
        @Suppress("UNUSED")
        const val EMPTY_FIELD = ""
        const val GOLF_EMPTY_PAR = "-"
    }

    /**
     * The order of additions is the display order. With info and two result items the list is
     * competition, the body items, divider, info, divider, result, result. With no info and no
     * results it is only competition plus the body items.
     */
    private fun getComponents(dataModel: DetailNoDuelModel): List<UIComponentModel<*>> {
        val headerComponents = mutableListOf<UIComponentModel<*>>()
        // Competition header
        headerComponents.add(
            detailNoDuelHeaderCompetitionUseCase.createModel(
                dataModel.baseModel
            )
        )

        // Body
        headerComponents.addAll(
            detailNoDuelHeaderBodyUseCase.createModel(
                dataModel.baseModel to dataModel.commonModel
            )
        )

        // Info
        detailNoDuelHeaderInfoUseCase.createModel(dataModel.baseModel)
            ?.let {
                // The divider is added inside let, so it appears only together with the info
                // component it separates from the body.
                headerComponents.add(
                    DividersSeparatorComponentModel(
                        DividerType.SECONDARY
                    )
                )
                headerComponents.add(it)
            }

        // These are the result components. The list is empty when no result use case applies to
        // this event or when that use case produces nothing.
        val noDuelResultUseCase = getResultUseCase(dataModel)

        // Checking for emptiness first keeps a divider from being added with no results after it.
        if (noDuelResultUseCase.isNotEmpty()) {
            headerComponents.add(
                DividersSeparatorComponentModel(
                    DividerType.SECONDARY
                )
            )
        }

        // Adding an empty list does nothing, so this call needs no guard of its own.
        headerComponents.addAll(noDuelResultUseCase)

        return headerComponents
    }

    /**
     * The provider may return null for a base model it has no result use case for. The elvis
     * operator turns that case into an empty list, so getComponents never receives null.
     */
    private fun getResultUseCase(dataModel: DetailNoDuelModel): List<UIComponentModel<*>> {
        val useCaseModel = DetailNoDuelResultUseCaseModel(dataModel.commonModel, dataModel.summaryModel, true)
        return detailNoDuelHeaderResultProviderUseCase.createModel(dataModel.baseModel)?.createModel(useCaseModel)
            ?: listOf()
    }

    override fun create(
        model: DetailNoDuelModel,
        state: DetailStateManager.State
    ): DetailNoDuelViewState {
        // Only the model shapes the result; the sport id comes straight from the base model and
        // the state argument is not read.
        return DetailNoDuelViewState(model.baseModel.sportId, getComponents(model))
    }
}

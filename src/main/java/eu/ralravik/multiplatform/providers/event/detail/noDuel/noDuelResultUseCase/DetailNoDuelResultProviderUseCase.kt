/*
 * Chooses which use case turns no-duel result data into UI components, based on the detail's view
 * type. Callers run the returned use case themselves; the result type allows null.
 */
package eu.ralravik.multiplatform.providers.event.detail.noDuel.noDuelResultUseCase

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.core.base.UseCase
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.ViewType

class DetailNoDuelResultProviderUseCase(
    config: Config,
) : UseCase<DetailBaseModel, UseCase<DetailNoDuelResultUseCaseModel, List<UIComponentModel<*>>>?> {

    private val detailNoDuelHeaderResultUseCase = config.detail.features.detailNoDuelResultLayout
    private val noDuelResultSpeedWayUseCase
            by lazy { NoDuelResultSpeedWayUseCase() }

    /**
     * The when is used as an expression over the view type, so it must stay exhaustive; adding a
     * view type value requires a branch here.
     */
    override fun createModel(dataModel: DetailBaseModel): UseCase<DetailNoDuelResultUseCaseModel, List<UIComponentModel<*>>>? {
        return when (dataModel.viewType) {
            ViewType.MOTORACING_SPEED_WAY -> noDuelResultSpeedWayUseCase
            ViewType.UNKNOWN -> detailNoDuelHeaderResultUseCase
        }
    }
}

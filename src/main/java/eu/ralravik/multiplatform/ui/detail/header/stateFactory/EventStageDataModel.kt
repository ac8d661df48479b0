/*
 * Pairs the base and duel detail models as the one input EventStageViewStateFactory.create takes.
 */
package eu.ralravik.multiplatform.ui.detail.header.stateFactory

import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel

data class EventStageDataModel(
    val baseModel: DetailBaseModel,
    val commonModel: DuelDetailCommonModel
)

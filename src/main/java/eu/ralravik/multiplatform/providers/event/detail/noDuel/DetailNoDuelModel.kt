/*
 * Bundles the base, common and summary repository models of a no-duel event detail into one input
 * for DetailNoDuelViewStateFactory.
 */
package eu.ralravik.multiplatform.providers.event.detail.noDuel

import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.NoDuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.NoDuelDetailSummaryModel

data class DetailNoDuelModel(
    val baseModel: DetailBaseModel,
    val commonModel: NoDuelDetailCommonModel,
    val summaryModel: NoDuelDetailSummaryModel
)

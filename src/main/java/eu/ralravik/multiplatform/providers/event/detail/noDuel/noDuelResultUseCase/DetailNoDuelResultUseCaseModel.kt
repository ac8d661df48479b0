/*
 * Bundles what a result use case needs: shared event data, the summary rows and the isHeader flag,
 * which selects rows by their final-result flag.
 */
package eu.ralravik.multiplatform.providers.event.detail.noDuel.noDuelResultUseCase

import eu.ralravik.multiplatform.repository.model.NoDuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.NoDuelDetailSummaryModel

data class DetailNoDuelResultUseCaseModel(
    val commonModel: NoDuelDetailCommonModel,
    val summaryModel: NoDuelDetailSummaryModel,
    val isHeader: Boolean
)

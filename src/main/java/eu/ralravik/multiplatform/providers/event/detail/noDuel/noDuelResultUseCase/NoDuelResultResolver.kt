/*
 * Picks the rank-or-incident text and the cell style shared by the no-duel result use cases.
 */
package eu.ralravik.multiplatform.providers.event.detail.noDuel.noDuelResultUseCase

import eu.ralravik.multiplatform.components.table.value.TableValueComponentModel
import eu.ralravik.multiplatform.repository.model.StatsData
import eu.ralravik.multiplatform.repository.model.StatsDataType
import eu.ralravik.multiplatform.util.extension.addDot

class NoDuelResultResolver {
    /**
     * An incident value wins over a rank. A rank is passed through addDot. With neither present,
     * the result is an empty string.
     */
    fun showRankOrIncident(results: List<StatsData>):String {
        return (results.find { it.type == StatsDataType.INCIDENT }?.value
            ?: results.find { it.type == StatsDataType.RANK }?.value?.addDot())
            ?.orEmpty().orEmpty()
    }

    fun getTableValueComponentModelType(
        live: Boolean,
        type: TableValueComponentModel.Type
    ) = if (live) TableValueComponentModel.Type.LIVE else type
}

/*
 * Groups the detail models and the current audio playback flag that the duel header buttons are
 * drawn from.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.duel

import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel

data class HeaderButtonData(
    val baseModel: DetailBaseModel,
    val duelDetailCommonModel: DuelDetailCommonModel,
    val audioIsPlaying: Boolean,
)

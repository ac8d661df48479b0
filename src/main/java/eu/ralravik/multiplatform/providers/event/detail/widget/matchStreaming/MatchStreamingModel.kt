package eu.ralravik.multiplatform.providers.event.detail.widget.matchStreaming

import eu.ralravik.multiplatform.repository.model.broadcast.BroadcastInfo

/**
 * Carries the broadcast info, optional stage text and betting flag that the component factory
 * reads.
 */
data class MatchStreamingModel(
    val broadcastInfo: BroadcastInfo,
    val stageInfo: StageInfoModel?,
    val isBettingContentEnabled: Boolean,
)

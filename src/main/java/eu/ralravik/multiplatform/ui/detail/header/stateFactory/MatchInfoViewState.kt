/*
 * Display-ready match header values: formatted start time, notes and cricket line styling.
 */
package eu.ralravik.multiplatform.ui.detail.header.stateFactory

data class MatchInfoViewState(
    val startTime: String,
    val eventInfo: String?,
    val cricketInfo: String?,
    val cricketInfoColor: Int,
    val cricketInfoBackground: Int,
)

/*
 * Carries match info and cricket info texts, plus live and final-result-only flags.
 */
package eu.ralravik.multiplatform.ui.detail.header

data class MatchInfoModel(
    val matchInfo: String?,
    val cricketMatchInfo: String?,
    val isLive: Boolean,
    val hasOnlyFinalResult: Boolean,
)

/*
 * Holds seven on/off settings flags, each defaulting to false, so callers pass only those that
 * apply.
 */
package eu.ralravik.multiplatform.repository.model

data class BaseSettings(
    val isDuel: Boolean = false,
    val isFTOnly: Boolean = false,
    val hasActiveSignsUpdater: Boolean = false,
    val isSevenRugby: Boolean = false,
    val isNational: Boolean = false,
    val hasLiveCentre: Boolean = false,
    val isPlayingOnSets: Boolean = false
)

/*
 * Carries a sport id, doubles flag and participant id as one value.
 */
package eu.ralravik.multiplatform.ui.detail.header

data class FavoriteTeamModel(
    val sportId: Int,
    val isDoubles: Boolean,
    val participantId: String
)

/*
 * Identifies the home or away side by its numeric id, 1 or 2.
 */
package eu.ralravik.multiplatform.repository.model.entity

enum class TeamSide(val sideId: Int) {
    HOME(1),
    AWAY(2);

    companion object {
        fun sideById(sideId: Int) : TeamSide? {
            // Any other id, including 0, gives null.
            return when (sideId) {
                HOME.sideId -> HOME
                AWAY.sideId -> AWAY
                else -> null
            }
        }
    }
}

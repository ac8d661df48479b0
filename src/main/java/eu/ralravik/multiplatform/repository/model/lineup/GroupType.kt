/*
 * Maps numeric ids to group kinds, and getById falls back to OTHERS for any id it does not know.
 */
package eu.ralravik.multiplatform.repository.model.lineup

enum class GroupType(private val id: Int) {

    PLAYERS(1),
    OTHERS(2),
    GOALKEEPERS(3),
    COACHES(4),
    ;

    companion object {

        private val valuesById = values().associateBy { it.id }

        fun getById(id: Int) = valuesById[id] ?: OTHERS
    }
}

/*
 * Group categories with numeric ids, looked up through a map built once from all constants.
 */
package eu.ralravik.javalib.data.event.lineup

enum class GroupType constructor(private val id: Int) {
    PLAYERS(1),
    OTHERS(2),
    GOALKEEPERS(3),
    COACHES(4);

    companion object {

        /**
         * associateBy keeps the last constant for a repeated id, so ids must stay distinct.
         */
        private val valuesById: Map<Int, GroupType> = values().associateBy(GroupType::id)

        fun getById(id: Int): GroupType {
            // Unknown ids fall back to OTHERS, for example getById(7) returns OTHERS, so lookup
            // never throws.
            return valuesById[id] ?: OTHERS
        }
    }
}

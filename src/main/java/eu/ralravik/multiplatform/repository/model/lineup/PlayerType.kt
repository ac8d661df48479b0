/*
 * Maps numeric ids to player types through a table built once, when the companion object is
 * initialized.
 */
package eu.ralravik.multiplatform.repository.model.lineup

enum class PlayerType(private val id: Int) {
    PLAYER(1),
    GOALKEEPER(3),
    EMPTY_PLACEHOLDER(-1),
    OTHERS(2);

    companion object {
        /**
         * An unknown id such as 5 yields PLAYER, and -1 yields EMPTY_PLACEHOLDER.
         */
        fun getById(id: Int): PlayerType {
            val byId = valuesById[id]
            return byId ?:
                // Default for not found
                PLAYER
        }
        private val valuesById: Map<Int, PlayerType>

        init {
            valuesById = values().map { it.id to it }.toMap()
        }
    }
}

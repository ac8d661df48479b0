/*
 * Player kinds with numeric ids, resolved by a map built once from all constants.
 */
package eu.ralravik.javalib.data.event.lineup

enum class PlayerType constructor(private val id: Int) {
    PLAYER(1),
    GOALKEEPER(3),
    EMPTY_PLACEHOLDER(-1),
    OTHERS(2);

    companion object {

        private val valuesById = values().associateBy(PlayerType::id)

        fun getById(id: Int): PlayerType {
            // Unknown ids fall back to PLAYER, not OTHERS; EMPTY_PLACEHOLDER is returned only for
            // -1.
            return valuesById[id] ?: PLAYER
        }
    }
}

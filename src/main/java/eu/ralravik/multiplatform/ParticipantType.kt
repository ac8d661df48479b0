/*
 * Gives participant kinds their numeric ids, which skip 3, 4 and 9 to 11; getById returns null for
 * those and for any other unlisted id.
 */
package eu.ralravik.multiplatform

enum class ParticipantType(val id: Int) {

    TEAM(1),
    PLAYER(2),
    PAIR_1(5),
    PAIR_2(6),
    PLAYER_1(7),
    PLAYER_2(8),
    GOALKEEPER(12),
    DEFENDER(13),
    MIDFIELDER(14),
    FORWARD(15),
    CLUB(16),
    NATIONAL(17);


    companion object {

        private val valuesById = values().associateBy(ParticipantType::id)
        fun getById(id: Int): ParticipantType? = valuesById[id]

    }
}

/*
 * Maps numeric stat type ids to stat kinds and resolves an id back to its kind. The ids are not
 * contiguous: 12 to 17 and 23 to 59 are unused, and 60 to 65 are listed out of order.
 */
package eu.ralravik.multiplatform.repository.model.entity

enum class StatsType(val typeId: Int) {
    RANK(1),
    POINTS(2),
    JUMP_ROUND_1(3),
    JUMP_ROUND_2(4),
    TIME(5),
    GAP(6),
    EVENT_PARTICIPANT_SORT_KEY(7),
    STOP_REASON(8),
    PENALTY_LAP(9),
    MISSED_SHOT(10),
    STOP_EVENT_STAGE(11),
    ON_TRACK(18),
    STOP_REASON_TEXT(19),
    LAPS_DISTANCE(20),
    JUMPS_COUNT(21),
    RIDES(22),
    LEG_RESULT(63),
    RESULT(62),
    IS_PLAYING(64),
    CURRENT_POINTS(60),
    CURRENT_LEG_RESULT(65);

    companion object {
        private val map = values().associateBy(StatsType::typeId)

        /**
         * Looks the id up in the map, so an unused id such as 12 or 61 yields null.
         */
        fun forTypeId(typeId: Int): StatsType? {
            return map[typeId]
        }
    }
}

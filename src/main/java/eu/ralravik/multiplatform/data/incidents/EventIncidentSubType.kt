/*
 * Names numeric incident subtype codes and resolves a code to its constant, falling back to
 * UNDEFINED instead of failing.
 */
package eu.ralravik.multiplatform.data.incidents

enum class EventIncidentSubType(val id: Int) {
    UNDEFINED(0),
    VAR(181),
    VIDEO_COACH_CHALLENGE(182),
    VAR_FOUL(221),
    VAR_OFFSIDE(222),
    VAR_HANDBALL(223),
    UNKNOWN_TEST(10000),
    YELLOW_JERSEY(76),
    GREEN_JERSEY(77),
    RED_POLKA_DOT_JERSEY(78),
    WHITE_JERSEY(79),
    PINK_JERSEY(80),
    RED_JERSEY(81),
    BLUE_POLKA_DOT_JERSEY(82),
    BLUE_JERSEY(83),
    BLACK_JERSEY(84),
    OCHRE_JERSEY(85),
    TURQUOISE_JERSEY(86),
    GOLD_JERSEY(87),
    SILVER_JERSEY(88),
    RAINBOW_JERSEY(89);

    companion object {
        /**
         * Built once when the companion initialises; every id is distinct, so no constant is
         * shadowed.
         */
        private val map: Map<Int, EventIncidentSubType> = EventIncidentSubType.values().associateBy { it.id }
        /**
         * An unlisted id such as 5 yields UNDEFINED, never null.
         */
        fun getById(id: Int) = map.get(id) ?: EventIncidentSubType.UNDEFINED
    }
}

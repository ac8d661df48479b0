/*
 * Looks up incident subtypes by numeric id, falling back to UNDEFINED.
 */
package eu.ralravik.RalraVik_cz.data

enum class EventIncidentSubType(val id: Int) {

    UNDEFINED(0),
    VAR(181),
    VIDEO_COACH_CHALLENGE(182),
    VAR_FOUL(221),
    VAR_OFFSIDE(222),
    VAR_HANDBALL(223),
    UNKNOWN_TEST(10000);

    companion object {

        @JvmStatic
        fun getById(id: Int): EventIncidentSubType {
            return map[id]?: UNDEFINED
        }

        /**
         * Built once when the companion loads, and each id is distinct, so no entry overwrites
         * another.
         */
        private val map: Map<Int, EventIncidentSubType> = values().associateBy(EventIncidentSubType::id)
    }
}

/*
 * Lists the standings tabs, each with a short tab id and a numeric internal id, and resolves
 * either id back to its entry through maps built once.
 */
package eu.ralravik.multiplatform.repository.model.standings

enum class TabType(val tabId: String, val internalId: Int) {
    LIVE_TABLE("L", 16),
    TABLE("T", 1),
    TABLE_HOME("TH", 2),
    TABLE_AWAY("TA", 3),
    TOP_SCORERS("S", 10),
    DRAW("D", 0),
    TABLE_FORM("TF", 5),

    ;

    companion object {
        private val mapTabIds = TabType.values().associateBy { it.tabId }
        private val mapInternalIds = TabType.values().associateBy { it.internalId }

        /**
         * An id with no entry, such as 4, returns null.
         */
        fun forInternalId(internalId: Int): TabType? = mapInternalIds[internalId]
        fun forTabId(id: String): TabType? = mapTabIds[id]
    }
}

/*
 * Maps the short string ids of statistics columns to entries. getById returns null for null or
 * unknown ids.
 */
package eu.ralravik.multiplatform.feed.statistics

enum class NodeId(val id: String) {
    HEADER_NAME("hN"),
    STAT_NAME("sN"),
    STAT_HOME("sH"),
    STAT_AWAY("sA");

    companion object {
        private val valuesById = values().associateBy { it.id }

        fun getById(string: String?): NodeId? {
            return valuesById[string]
        }
    }
}

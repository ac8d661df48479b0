/*
 * Maps numeric row ids to darts statistic kinds. getById yields UNKNOWN for null or unmatched ids,
 * and -1 itself also maps to UNKNOWN.
 */
package eu.ralravik.multiplatform.feed.statistics

enum class StatisticsDataType(val id: Int) {
    DARTS_180S(50),
    DARTS_140_PLUS(51),
    DARTS_100_PLUS(52),
    DARTS_CHECKOUTS(53),
    DARTS_CHECKOUTS_MAX(54),
    DARTS_AVERAGES(55),
    UNKNOWN(-1)

    ;

    companion object {
        private val valuesById = values().associateBy { it.id }

        fun getById(integer: Int?) = valuesById[integer] ?: UNKNOWN
    }
}

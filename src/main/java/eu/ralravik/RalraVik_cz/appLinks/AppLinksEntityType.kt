/*
 * Maps numeric link type ids to entity kinds, each with a time-to-live in milliseconds.
 */
package eu.ralravik.RalraVik_cz.appLinks

enum class AppLinksEntityType(val id: Int, val timeToLiveMillis: Long) {
    PLAYER(4, 7776000000L),
    PARTICIPANT(3, 7776000000L),
    LEAGUE_PAGE(99, 7776000000L),
    EVENT_DETAIL(1, 604800000L),
    EVENT_NODUEL_DETAIL(10, 604800000L),
    MAIN_TAB(2, 7776000000L),
    FSNEWS_ARTICLE(5, 0),
    UNKNOWN(-1, 0);

    companion object {
        private val map = values().associateBy(AppLinksEntityType::id)

        @JvmStatic
        fun getById(type: Int): AppLinksEntityType? = map[type]
    }
}

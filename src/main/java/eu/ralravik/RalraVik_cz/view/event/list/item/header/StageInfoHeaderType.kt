package eu.ralravik.RalraVik_cz.view.event.list.item.header

/**
 * Which stage information a league header's stage info part shows (see LeagueHeaderType).
 */
enum class StageInfoHeaderType {
    PAR_MONEY,
    LENGTH,
    LENGTH_MONEY_GOING_AGE,
    HILL_SIZE,
    DISTANCE,
    EMPTY,
    PLACE
}

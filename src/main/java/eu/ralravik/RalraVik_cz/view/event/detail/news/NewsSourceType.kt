package eu.ralravik.RalraVik_cz.view.event.detail.news

/**
 * Where a news row is shown: the news of a match, of a team, or the favourites news feed.
 */
enum class NewsSourceType {
    MATCH_NEWS,
    TEAM_NEWS,
    MY_FS_NEWS,
}

/*
 * Advertising settings for five placements (matches, detail, news list, news article, league
 * list), each with an enabled flag and two unit ids, plus the delivery service domain. Every value
 * is a ValueProvider, so callers read it with get() when they need it and can listen for changes.
 */
package eu.ralravik.core.config

interface Advertisement {
    val deliveryServiceDomain: ValueProvider<String>
    val matchesEnabled: ValueProvider<Boolean>
    val unitIdReviveMatchesProvider: ValueProvider<String>
    val unitIdAdmobMatchesProvider: ValueProvider<String>
    val detailEnabled: ValueProvider<Boolean>
    val unitIdReviveDetailProvider: ValueProvider<String>
    val unitIdAdmobDetailProvider: ValueProvider<String>
    val newsListEnabled: ValueProvider<Boolean>
    val unitIdReviveNewsListProvider: ValueProvider<String>
    val unitIdAdmobNewsListProvider: ValueProvider<String>
    val newsArticleEnabled: ValueProvider<Boolean>
    val unitIdReviveNewsArticleProvider: ValueProvider<String>
    val unitIdAdmobNewsArticleProvider: ValueProvider<String>
    val leagueListEnabled: ValueProvider<Boolean>
    val unitIdReviveLeagueListProvider: ValueProvider<String>
    val unitIdAdmobLeagueListProvider: ValueProvider<String>
}

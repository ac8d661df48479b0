package eu.ralravik.RalraVik_cz.view.search

/**
 * What a search result answers: the user's query, or the top searches shown before typing.
 */
enum class SearchType {
    Query,
    Top
}

/*
 * Turns a GraphQL operation into a query string: the operation's variables plus a `_hash` entry
 * naming its operation type, joined as key=value pairs separated by `&`. `create` reads the
 * variables with empty custom scalar adapters, adds the hash chosen by `getProductionHash`, and
 * joins the pairs. Any operation class not listed in the `when` makes `create` throw before it
 * builds a string.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.variables

class ProductionGraphQLQueryCreator : GraphQLQueryCreator {

    /**
     * Picks the hash by the runtime class of the operation, one constant per supported query
     * class. Any other class throws a RuntimeException naming the class's simple name, so a new
     * query type needs a branch here before `create` can serve it.
     */
    private fun getProductionHash(query: Operation<out Operation.Data>): String {
        return when (query) {
            is DetailDuelBaseQuery -> DETAIL_DUEL_BASE_QUERY_HASH
            is DetailNoDuelBaseQuery -> DETAIL_NO_DUEL_BASE_QUERY_HASH
            is FsNewsMenuByProjectIdQuery -> NEWS_MENU_HASH
            is FsNewsLayoutWithArticleIdsForProjectQuery -> NEWS_MAIN_HASH
            is FsNewsLayoutWithArticleIdsForEntityQuery -> NEWS_MAIN_FOR_ENTITY_HASH
            is FsNewsEventDetailByIdQuery -> NEWS_EVENT_DETAIL_BY_ID_HASH
            is FsNewsArticleByIdQuery -> NEWS_ARTICLE_HASH
            is FsNewsTopNewsArticlesForProjectIdQuery -> TRENDING_ARTICLES_HASH
            is FsNewsRelatedArticlesForArticleQuery -> NEWS_RELATED_ARTICLES_HASH
            is FsNewsArticleHeaderByIdQuery -> NEWS_ARTICLE_HEADER_HASH
            else -> throw RuntimeException("No hash associated with query: ${query::class.simpleName}")
        }
    }

    override fun create(query: Operation<out Operation.Data>): String {
        // Query variables plus the production hash, encoded as key=value pairs
        val items = query.variables(CustomScalarAdapters.Empty).valueMap + mapOf(HASH_QUERY_KEY to getProductionHash(query))
        // The hash map is added last with `+`, so a variable that is itself named `_hash` would be
        // replaced by the hash. Each value is written with its `toString` form. For example, a
        // DetailDuelBaseQuery with eventId "abc" and projectId 1 yields the pairs eventId=abc,
        // projectId=1 and _hash=dbq joined with `&`.
        return items.map { (key, value) ->
            "$key=$value"
        }.joinToString("&")
    }

    companion object {
        /**
         * Key under which the operation's hash constant is sent alongside the variables.
         */
        private const val HASH_QUERY_KEY = "_hash"
        /**
         * Each constant below is the `_hash` value for exactly one query class in
         * `getProductionHash`.
         */
        private const val DETAIL_DUEL_BASE_QUERY_HASH = "dbq"
        private const val DETAIL_NO_DUEL_BASE_QUERY_HASH = "dndbq"
        private const val NEWS_MENU_HASH = "fsm"
        private const val NEWS_MAIN_HASH = "fsnlap"
        private const val NEWS_MAIN_FOR_ENTITY_HASH = "fsnlae"
        private const val NEWS_EVENT_DETAIL_BY_ID_HASH = "fsned"
        private const val NEWS_ARTICLE_HASH = "fsa"
        private const val TRENDING_ARTICLES_HASH = "fsntna"
        private const val NEWS_RELATED_ARTICLES_HASH = "fsra"
        private const val NEWS_ARTICLE_HEADER_HASH = "fsah"
    }
}

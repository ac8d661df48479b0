/*
 * Defines the news navigation routes as string templates with query placeholders. passId and
 * passIds fill those placeholders to build concrete routes, and asScreen maps a destination's
 * route back to a Screen.
 */
package eu.ralravik.news.navigation

import androidx.navigation.NavDestination

sealed class Screen(val route: String) {
    object Home : Screen("news_home")
    object Detail : Screen("news_article?$ARG_ARTICLE_ID={$ARG_ARTICLE_ID}") {
        fun passId(id: String): String {
            return route.replace("{$ARG_ARTICLE_ID}", id)
        }
    }
    object Entity : Screen("news_entity?$ARG_ENTITY_ID={$ARG_ENTITY_ID}&$ARG_ENTITY_TYPE_ID={$ARG_ENTITY_TYPE_ID}") {
        /**
         * Example: passIds("7", "2") gives
         * news_entity?ARG_NEWS_ENTITY_ID=7&ARG_NEWS_ENTITY_TYPE_ID=2; the ids are inserted exactly
         * as given, with no encoding.
         */
        fun passIds(entityId: String, entityTypeId: String): String {
            return route.replace("{$ARG_ENTITY_ID}", entityId)
                .replace("{$ARG_ENTITY_TYPE_ID}", entityTypeId)
        }
    }

    companion object {
        const val ARG_ARTICLE_ID = "ARG_NEWS_ARTICLE_ID"
        const val ARG_ENTITY_ID = "ARG_NEWS_ENTITY_ID"
        const val ARG_ENTITY_TYPE_ID = "ARG_NEWS_ENTITY_TYPE_ID"
    }
}

fun NavDestination?.asScreen(): Screen {
    return when {
        // Compares against the unfilled template string; a null destination or any route that
        // matches neither template yields Home.
        this?.route == Screen.Detail.route -> Screen.Detail
        this?.route == Screen.Entity.route -> Screen.Entity
        else -> Screen.Home
    }
}

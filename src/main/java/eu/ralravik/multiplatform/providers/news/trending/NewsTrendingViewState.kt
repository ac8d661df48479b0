/*
 * Immutable wrapper that carries the trending-news component model delivered to the screen.
 */
package eu.ralravik.multiplatform.providers.news.trending

import eu.ralravik.multiplatform.components.news.NewsTrendingComponentModel

data class NewsTrendingViewState(
    val newsTrendingComponentModel: NewsTrendingComponentModel

)

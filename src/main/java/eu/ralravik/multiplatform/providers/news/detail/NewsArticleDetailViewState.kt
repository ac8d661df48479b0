/*
 * Holds the ordered UI component models that make up a news article detail screen.
 */
package eu.ralravik.multiplatform.providers.news.detail

import eu.ralravik.multiplatform.components.UIComponentModel

data class NewsArticleDetailViewState(
    val uiComponents: List<UIComponentModel<*>>
)

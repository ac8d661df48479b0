/*
 * Wraps the single video component that a news video screen renders.
 */
package eu.ralravik.multiplatform.providers.news.detail.video

import eu.ralravik.multiplatform.components.news.NewsVideoComponentModel

data class NewsVideoViewState(val newsVideoComponentModel: NewsVideoComponentModel)

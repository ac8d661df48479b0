/*
 * Single-field value key for a news article, compared by its article id.
 */
package eu.ralravik.multiplatform.repository

data class NewsArticleKey(val articleId: String)

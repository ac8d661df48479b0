/*
 * Gives previews a retry callback that does nothing.
 */
package eu.ralravik.news.articledetail

internal val NewsArticlePreviewOnRetry = {}

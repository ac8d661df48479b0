/*
 * Distinguishes three kinds of news list by their page context.
 */
package eu.ralravik.multiplatform.providers.news.list;

public enum NewsListType {
    NewsHomePage,
    NewsTopicPage,
    ScoresEventDetail
}

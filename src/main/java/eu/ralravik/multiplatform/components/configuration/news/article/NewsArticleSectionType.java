/*
 * Enum of the two news article section types, HOMEPAGE and CATEGORY.
 */
package eu.ralravik.multiplatform.components.configuration.news.article;

public enum NewsArticleSectionType {
    HOMEPAGE,
    CATEGORY
}

/*
 * Identifies an article section by its layout section id, position and section type.
 */
package eu.ralravik.multiplatform.components.configuration.news.article

data class NewsArticleConfiguration(
    val layoutSectionId: String,
    val position: Int,
    val sectionType: NewsArticleSectionType
)

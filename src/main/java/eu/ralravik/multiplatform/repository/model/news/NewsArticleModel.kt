/*
 * Immutable news article: text and perex, a captioned and credited image, tagged entities and
 * typed metadata, with a required published time and an updated time that may be null.
 */
package eu.ralravik.multiplatform.repository.model.news

import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

data class NewsArticleModel(
    val id: String,
    val title: String,
    val text: String,
    val entities: List<Entity>,
    val multiResolutionImage: MultiResolutionImage,
    val imageDescription: String,
    val imageCredit: String,
    val perex: String,
    val published: Long,
    val updated: Long?,
    val author: String,
    val metaData: List<MetaData>,
) {
    data class Entity(val name: String, val entityId: String, val entityTypeId: Int)
    /**
     * Not a data class, so equality is by identity, and equal-looking metadata lists compare
     * unequal.
     */
    class MetaData(val typeId: String, val value: String)
}

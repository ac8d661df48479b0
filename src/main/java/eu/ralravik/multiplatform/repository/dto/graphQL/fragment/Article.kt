/*
 * Immutable article and image values, read and written by ArticleImpl_ResponseAdapter; only
 * editedAt, altText and credit may be null.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.fragment

data class Article (
  val id: String,
  val title: String,
  val published: Int,
  val editedAt: Int?,
  val url: String,
  val images: List<Image>
) {
  data class Image (
    val url: String,
    val variantType: Int,
    val altText: String?,
    val credit: String?
  )
}

/*
 * Models an infographic image with its metadata and a string configuration, and derives a display
 * height from its original proportions.
 */
package eu.ralravik.multiplatform.components.news

import eu.ralravik.multiplatform.components.UIComponentModel

data class NewsInfographicComponentModel(
    val imageUrl: String,
    val mediaMetaDataComponentModel: NewsMediaMetaDataComponentModel,
    private val originalWidth: Int,
    private val originalHeight: Int,
    override val configuration: String
) : UIComponentModel<String> {
    /**
     * Width over height, computed once at construction, e.g. 800x400 gives 2.0.
     */
    val aspectRatio = originalWidth.toFloat() / originalHeight.toFloat()
    /**
     * Keeps the ratio for any width, e.g. 360 with ratio 2.0 gives 180.
     */
    fun height(contentWidth: Float) = contentWidth / aspectRatio
}

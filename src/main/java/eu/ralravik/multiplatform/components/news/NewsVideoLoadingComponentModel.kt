/*
 * Carries only a video ID and metadata, without the VideoContent the loaded model holds.
 */
package eu.ralravik.multiplatform.components.news

data class NewsVideoLoadingComponentModel(
    val videoId: String,
    override val  mediaMetaDataComponentModel: NewsMediaMetaDataComponentModel
) : NewsVideoComponentModel

package eu.ralravik.multiplatform.components.news

import eu.ralravik.multiplatform.repository.ErrorReason

/**
 * Model for video error composable
 */
data class NewsVideoErrorComponentModel(
    val reason: ErrorReason, override val mediaMetaDataComponentModel: NewsMediaMetaDataComponentModel
) : NewsVideoComponentModel

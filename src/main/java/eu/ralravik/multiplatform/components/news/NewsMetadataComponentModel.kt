package eu.ralravik.multiplatform.components.news

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * Model for metadata composable
 */

data class NewsMetadataComponentModel(
    val meta: NewsMetaComponentModel?,
    val showBadge: Boolean,
) : EmptyConfigUIComponentModel

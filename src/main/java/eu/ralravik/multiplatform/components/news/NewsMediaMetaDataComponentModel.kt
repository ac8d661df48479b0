/*
 * Carries a media item's description text and its credit text, both required.
 */
package eu.ralravik.multiplatform.components.news

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class NewsMediaMetaDataComponentModel(
    val description: String,
    val credit: String
) : EmptyConfigUIComponentModel

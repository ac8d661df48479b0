/*
 * Groups a headline's title text with its metadata model; both values are required.
 */
package eu.ralravik.multiplatform.components.news

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class NewsHeadlineComponentModel(
    val title: String,
    val metadata: NewsMetadataComponentModel
) : EmptyConfigUIComponentModel

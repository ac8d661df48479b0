/*
 * Holds optional author and publish text for a metadata component.
 */
package eu.ralravik.multiplatform.components.news

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class NewsMetaComponentModel(
    val author: String?,
    val published: String?,
) : EmptyConfigUIComponentModel {
    /**
     * Set once at construction; false whenever either value is null.
     */
    val showDotDivider = author != null && published != null
}

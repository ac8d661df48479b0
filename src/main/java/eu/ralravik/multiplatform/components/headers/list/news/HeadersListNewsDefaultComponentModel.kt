/*
 * Immutable news list header data that carries only a title and is compared by value.
 */
package eu.ralravik.multiplatform.components.headers.list.news

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class HeadersListNewsDefaultComponentModel(
    val title : String
) : EmptyConfigUIComponentModel

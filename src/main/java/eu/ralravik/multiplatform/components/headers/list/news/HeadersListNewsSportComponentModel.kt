/*
 * Value-compared news header with a title, a subtitle and sportLogo held as an Int rather than a
 * URL string.
 */
package eu.ralravik.multiplatform.components.headers.list.news

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class HeadersListNewsSportComponentModel(
    val title : String,
    val subtitle : String,
    val sportLogo : Int
) : EmptyConfigUIComponentModel

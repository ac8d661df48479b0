/*
 * Section header data with a required title and a subtitle that defaults to null.
 */
package eu.ralravik.multiplatform.components.headers.list.section

data class HeadersListSectionComponentDefaultModel(
    val title: String,
    val subtitle: String? = null,
) : HeadersListSectionComponentModel

/*
 * Section header with the same fields as the default model, but a separate type, so a type check
 * can tell them apart.
 */
package eu.ralravik.multiplatform.components.headers.list.section

data class HeadersListSectionOddsComponentModel(
    val title: String,
    val subtitle: String? = null,
) : HeadersListSectionComponentModel

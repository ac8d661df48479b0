/*
 * Immutable list-header data: a required title, plus favouriteNum text and a button model, either
 * of which may be null.
 */
package eu.ralravik.multiplatform.components.headers.list.main

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.atoms.headers.AtomsHeadersCTAComponentModel

data class HeadersListMainComponentModel(
    val title : String,
    val favouriteNum : String?,
    val button : AtomsHeadersCTAComponentModel?
)  : EmptyConfigUIComponentModel {
}

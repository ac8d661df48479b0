/*
 * Footer dropdown model carrying a title and an id; data-class equality compares both fields.
 */
package eu.ralravik.multiplatform.components.footers

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class FootersDropdownComponentModel(
    val title: String,
    val id: String // todo better encapsulation for id?
) : EmptyConfigUIComponentModel

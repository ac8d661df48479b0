/*
 * Pairs display text with an entity's string id and integer type id.
 */
package eu.ralravik.multiplatform.components.news

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class NewsMentionsContentComponentModel(
    val text: String,
    val entityId: String,
    val entityTypeId: Int,
) : EmptyConfigUIComponentModel

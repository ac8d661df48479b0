/*
 * Groups mention entries into a single model; the list may be empty.
 */
package eu.ralravik.multiplatform.components.news

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class NewsMentionsComponentModel(
    val items: List<NewsMentionsContentComponentModel>
) : EmptyConfigUIComponentModel

/*
 * Describes one tertiary tab: its title plus active and minWidth flags, both false unless the
 * caller sets them.
 */
package eu.ralravik.multiplatform.components.tabs.tertiary

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class TabsTertiaryItemComponentModel(
    val title: String,
    val active: Boolean = false,
    val minWidth: Boolean = false,
): EmptyConfigUIComponentModel

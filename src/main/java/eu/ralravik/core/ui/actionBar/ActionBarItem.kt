/*
 * Models action bar entries as a closed set of immutable variants, each with an id, position and
 * visibility flag; buttons are always clickable, text-only sections never are, and icon-bearing
 * sections take clickability from the caller.
 */
package eu.ralravik.core.ui.actionBar

sealed interface ActionBarItem {
    val id: Int
    val position: ActionBarPosition
    val isVisible: Boolean
    val isClickable: Boolean

    /**
     * Since isSelected defaults to false and selectedIcon to null, a button needs only position,
     * visibility, icon and id.
     */
    data class Button(
        override val position: ActionBarPosition,
        override val isVisible: Boolean,
        val isSelected: Boolean = false,
        val icon: Int,
        override val id: Int,
        val selectedIcon: Int? = null,
    ) : ActionBarItem {
        override val isClickable = true
    }

    data class MainSection(
        override val position: ActionBarPosition,
        override val isVisible: Boolean,
        val title: String,
        override val id: Int
    ) : ActionBarItem {
        override val isClickable = false
    }

    /**
     * Here isClickable is a constructor property, so unlike in MainSection it counts in equals and
     * copy.
     */
    data class MainSectionWithIcon(
        override val position: ActionBarPosition,
        override val isVisible: Boolean,
        override val isClickable: Boolean,
        val title: String,
        val icon: Int,
        override val id: Int
    ) : ActionBarItem

    data class SubSection(
        override val position: ActionBarPosition,
        override val isVisible: Boolean,
        val title: String,
        override val id: Int
    ) : ActionBarItem {
        override val isClickable = false
    }

    data class SubSectionWithIcon(
        override val position: ActionBarPosition,
        override val isVisible: Boolean,
        override val isClickable: Boolean,
        val title: String,
        val icon: Int,
        override val id: Int
    ) : ActionBarItem
}

/*
 * Collects action bar items keyed by id and returns them as a read-only copy of the map. Adding
 * under an id that is already present replaces that item but keeps its first position, because
 * mutableMapOf keeps insertion order. Preset helpers add a back button, a main section and a
 * settings button, each under a fixed id.
 */
package eu.ralravik.core.ui.actionBar

import eu.ralravik.core.ui.R

class ActionBarBuilder {
    private val items: MutableMap<Int, ActionBarItem> = mutableMapOf()

    fun add(id: Int, actionBarItem: ActionBarItem) = this.apply { items[id] = actionBarItem }

    fun addBackButton() = add(
        id = BACK_BUTTON_ID,
        actionBarItem = ActionBarItem.Button(
            position = ActionBarPosition.LEFT,
            isVisible = true,
            isSelected = false,
            icon = R.drawable.icon_01_action_back_1,
            id = BACK_BUTTON_ID
        )
    )

    /**
     * Returns Unit rather than the builder, so unlike the other adders it cannot be chained.
     */
    fun addMainSection(title: String) {
        add(
            id = MAIN_SECTION_ID,
            actionBarItem = ActionBarItem.MainSection(
                position = ActionBarPosition.LEFT,
                isVisible = true,
                title = title,
                id = MAIN_SECTION_ID
            )
        )
    }

    /**
     * The icon depends on the A/B variant, as resolved by ABTestSettingsIcon.
     */
    fun addSettingsButton(abTestSettingsIconVariant: String) = add(
        id = SETTINGS_BUTTON_ID,
        actionBarItem = ActionBarItem.Button(
            position = ActionBarPosition.RIGHT,
            isVisible = true,
            isSelected = false,
            icon = ABTestSettingsIcon.resolveActionBarIconABTest(abTestSettingsIconVariant),
            id = SETTINGS_BUTTON_ID
        )
    )

    fun addButton(id: Int, actionBarItem: ActionBarItem.Button) = add(id, actionBarItem)

    fun addMainSectionClickable(id: Int, actionBarItem: ActionBarItem.MainSectionWithIcon) = add(id, actionBarItem)

    fun addSubSection(id: Int, actionBarItem: ActionBarItem.SubSection) = add(id, actionBarItem)

    fun addSubSectionClickable(id: Int, actionBarItem: ActionBarItem.SubSectionWithIcon) = add(id, actionBarItem)

    /**
     * Returns a copy, so later add or clear calls do not change maps that were already built.
     */
    fun build() = items.toMap()

    fun clear() = this.apply { items.clear() }

    companion object {
        /**
         * Fixed ids for the preset items. Passing one of them to add replaces the preset item.
         */
        const val BACK_BUTTON_ID = 5
        const val SETTINGS_BUTTON_ID = 4
        const val MAIN_SECTION_ID = 9
    }
}

/*
 * Holds action bar items by id in a StateFlow that setUp replaces, clear empties and configure
 * edits item by item.
 */
package eu.ralravik.core.ui.actionBar

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ActionBarViewModel: ViewModel() {

    private val _items: MutableStateFlow<Map<Int, ActionBarItem>> = MutableStateFlow(emptyMap())
    val items: StateFlow<Map<Int, ActionBarItem>> = _items

    /**
     * Unknown ids are skipped; the unchecked cast requires T to match the stored item's type.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ActionBarItem> configure(id: Int, block: T.() -> ActionBarItem) {
        val items = _items.value.toMutableMap()
        val item = items[id]
        if (item != null) {
            items[id] = block(item as T)
        }
        _items.value = items
    }

    fun clear() {
        _items.value = emptyMap()
    }

    fun setUp(actionBarBuilder: ActionBarBuilder) {
        _items.value = actionBarBuilder.build()
    }
}

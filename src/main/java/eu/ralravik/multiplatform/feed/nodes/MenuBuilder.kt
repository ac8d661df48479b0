/*
 * Keeps tab builders in arrival order: storeTabBuilder appends to the end of the queue, so the
 * first tab stored stays at the front.
 */
package eu.ralravik.multiplatform.feed.nodes

import eu.ralravik.multiplatform.repository.model.TabModel

interface MenuBuilder<CHILD : Any, CHILD_BUILDER : TabModel.IBuilder<CHILD>> {
    val menuItemsQueue: ArrayDeque<TabModel.Builder<CHILD, CHILD_BUILDER>>

    fun storeTabBuilder(builder: TabModel.Builder<CHILD, CHILD_BUILDER>) = menuItemsQueue.addLast(builder)
}

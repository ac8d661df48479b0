/*
 * Lays out a map of action bar items as children of one ConstraintLayout, with RIGHT items chained
 * from the right edge and LEFT items from the left edge. An update refreshes the existing children
 * in place when their tags still match the item ids in order. Otherwise it removes them all,
 * creates new views through the adapter and rebuilds every constraint. Child order is the RIGHT
 * items reversed, then the LEFT items.
 */
package eu.ralravik.core.ui.actionBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.get
import eu.ralravik.core.ui.R
import eu.ralravik.multiplatform.ui.UIComponent

/**
 * The constraint set factory supplies the fresh ConstraintSet used on each full rebuild.
 */
class ActionBarUIComponent @JvmOverloads constructor(
    actionBarBindingProvider: ActionBarBindingProvider,
    actionBarItemItemAdapterFactory: ActionBarItemAdapter.Factory,
    private val constraintSetFactory: () -> ConstraintSet = { ConstraintSet() },
) : UIComponent<Map<Int, ActionBarItem>, (Int, ActionBarItem) -> Unit> {

    private val container: ConstraintLayout = actionBarBindingProvider.container.root
    // The adapter's callback reads action at click time, so a listener set after construction
    // still receives events; until one is set, events are dropped.
    private val actionBarItemAdapter = actionBarItemItemAdapterFactory.create { id, item ->
        action?.invoke(id, item)
    }
    private var action: ((Int, ActionBarItem) -> Unit)? = null

    override fun setActionListener(actionListener: (Int, ActionBarItem) -> Unit) {
        this.action = actionListener
    }

    override fun update(data: Map<Int, ActionBarItem>) {
        // This list holds the RIGHT items, reversed so that the first map entry ends up leftmost
        // in the right group once they are chained from the edge.
        val leftItems = data
            .filterValues { it.position == ActionBarPosition.RIGHT }
            .toList()
            .reversed()
        val rightItems = data.filterValues { it.position == ActionBarPosition.LEFT }.toList()
        // Example: {1: LEFT, 2: RIGHT, 3: RIGHT} gives child order 3, 2, 1; if the children
        // already carry tags 3, 2, 1 they are only refreshed, otherwise everything is rebuilt.
        if (canBeUpdated(leftItems + rightItems)) {
            updateContainer(actionBarItemAdapter, leftItems + rightItems)
        } else {
            createContainer(actionBarItemAdapter, rightItems, leftItems)
        }
    }

    // True only when the child count equals the item count and each child's tag equals the item id
    // at the same index; an empty map against an empty container passes.
    private fun canBeUpdated(items: List<Pair<Int, ActionBarItem>>): Boolean {
        if (container.childCount != items.size) {
            return false
        }
        for ((index, item) in items.withIndex()) {
            if (container[index].tag != item.first) {
                return false
            }
        }
        return true
    }

    private fun createContainer(
        actionBarItemAdapter: ActionBarItemAdapter,
        leftItems: List<Pair<Int, ActionBarItem>>,
        rightItems: List<Pair<Int, ActionBarItem>>
    ) {
        // Views are added RIGHT group first, so the child order matches what canBeUpdated expects
        // on the next update.
        container.removeAllViews()
        val viewIds = mutableMapOf<Int, Int>()
        for (item in rightItems) {
            val view = actionBarItemAdapter.createView(item.first, item.second)
            container.addView(view)
            viewIds[item.first] = view.id
        }
        for (item in leftItems) {
            val view = actionBarItemAdapter.createView(item.first, item.second)
            container.addView(view)
            viewIds[item.first] = view.id
        }
        connectViews(viewIds, leftItems, rightItems)
    }

    private fun updateContainer(
        actionBarItemAdapter: ActionBarItemAdapter,
        items: List<Pair<Int, ActionBarItem>>
    ) {
        // Positions and constraints stay as they are; only each view's content is rebound to the
        // new item.
        for ((i, item) in items.withIndex()) {
            val view = container[i]
            actionBarItemAdapter.updateView(view, item.second)
        }
    }

    private fun connectViews(
        viewIds: Map<Int, Int>,
        leftItems: List<Pair<Int, ActionBarItem>>,
        rightItems: List<Pair<Int, ActionBarItem>>
    ) {
        val constraints = constraintSetFactory()
        // Cloning must follow the addView calls above so the set includes every new child before
        // connections are added.
        constraints.clone(container)
        // Returns the id of the leftmost RIGHT view, or null when there are none; the last LEFT
        // view is anchored to it.
        val rightBarrierViewId = connectRightSideViews(viewIds, rightItems, constraints)
        var previousViewId: Int? = null
        for ((i, item) in leftItems.withIndex()) {
            val viewID = viewIds[item.first] ?: throw RuntimeException("Unknown viewID")
            // Center views vertically
            constraints.setCenterVerticalConstraints(viewID, container.id)
            // First actionBarItem is always connected to the left side of the container.
            // Those found on right side of the screen are connected to right side
            if (i == 0) {
                // Icon section items sit flush with the left edge; any other first item gets the
                // spacing_s margin.
                val startMargin = if (item.second is ActionBarItem.MainSectionWithIcon || item.second is ActionBarItem.SubSectionWithIcon) {
                    0
                } else {
                    container.resources.getDimension(R.dimen.spacing_s).toInt()
                }
                constraints.connect(
                    viewID,
                    ConstraintSet.LEFT,
                    container.id,
                    ConstraintSet.LEFT,
                    startMargin
                )
            }
            // Connect actionBarItems after first to one another
            if (previousViewId != null) {
                constraints.connect(
                    viewID,
                    ConstraintSet.LEFT,
                    previousViewId,
                    ConstraintSet.RIGHT,
                )
            }
            previousViewId = viewID
        }
        // The last LEFT view reaches the leftmost RIGHT view, or the container's right edge when
        // there are no RIGHT items; with no LEFT items nothing is connected here.
        if (previousViewId != null) {
            if (rightBarrierViewId != null) {
                constraints.connect(
                    previousViewId,
                    ConstraintSet.RIGHT,
                    rightBarrierViewId,
                    ConstraintSet.LEFT
                )
            }
            if (rightBarrierViewId == null) {
                constraints.connect(
                    previousViewId,
                    ConstraintSet.RIGHT,
                    container.id,
                    ConstraintSet.RIGHT,
                )
            }
        }
        constraints.applyTo(container)
    }

    // Chains the reversed RIGHT items leftwards: the first is pinned to the container's right
    // edge, and each next one's right side to the previous one's left.
    private fun connectRightSideViews(
        viewIds: Map<Int, Int>,
        rightItems: List<Pair<Int, ActionBarItem>>,
        constraints: ConstraintSet,
    ): Int? {
        var previousViewId: Int? = null
        for ((i, item) in rightItems.withIndex()) {
            val viewID = viewIds[item.first] ?: throw RuntimeException("Unknown viewID")
            // Center views vertically
            constraints.setCenterVerticalConstraints(viewID, container.id)
            if (i == 0) {
                constraints.connect(
                    viewID,
                    ConstraintSet.RIGHT,
                    container.id,
                    ConstraintSet.RIGHT,
                )
            }
            if (previousViewId != null) {
                constraints.connect(
                    viewID,
                    ConstraintSet.RIGHT,
                    previousViewId,
                    ConstraintSet.LEFT,
                )
            }
            previousViewId = viewID
        }
        // The last view placed, the leftmost of the group, becomes the anchor for the LEFT chain.
        return previousViewId
    }

    private fun ConstraintSet.setCenterVerticalConstraints(viewID: Int, containerId: Int) {
        connect(viewID, ConstraintSet.TOP, containerId, ConstraintSet.TOP)
        connect(viewID, ConstraintSet.BOTTOM, containerId, ConstraintSet.BOTTOM)
    }
}

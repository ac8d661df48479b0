/*
 * Adapts a list of DialogItem groups, each with children, for an ExpandableListView in a dialog,
 * and marks one group/child pair as selected through a PositionHolder. Group rows are built here
 * with their own ViewHolder and an arrow that flips with the expanded state. Child rows are handed
 * to DialogListViewItemFiller with indentation turned on. setSelection replaces the held position
 * and calls notifyDataSetChanged so the visible rows redraw with the new highlight. Ids are plain
 * positions and hasStableIds returns false.
 */
package eu.ralravik.core.ui.dialog.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import eu.ralravik.core.ui.R
import eu.ralravik.core.ui.extensions.getThemedAttribute
import eu.ralravik.sharedlib.data.dialog.DialogItem
import eu.ralravik.sharedlib.data.dialog.PositionHolder

internal class ExpandableListViewAdapter<out T>(
        private val inflater: LayoutInflater,
        private val groupList: List<DialogItem<T>>,
        private var selection: PositionHolder,
        private val itemFiller: DialogListViewItemFiller
) : BaseExpandableListAdapter(), DialogListViewAdapter {


    /**
     * A child is highlighted only when both its group index and child index equal the selection.
     * For example, selection (1, 2) highlights only the third child of the second group.
     */
    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        return itemFiller.fill(
                convertView,
                parent,
                getChild(groupPosition, childPosition) as DialogItem<*>,
                groupPosition == selection.groupPosition && childPosition == selection.childPosition,
                true)
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return groupList[groupPosition].children.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return groupList[groupPosition]
    }

    override fun getGroupCount(): Int {
        return groupList.size
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Builds the group header. A recycled view reuses the ViewHolder stored in its tag; otherwise
     * the expandable row layout is inflated and its lookups are cached.
     */
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val view: View
        val viewHolder: ViewHolder

        if (convertView == null) {
            view = inflater.inflate(R.layout.listview_dialog_item_expandable_layout, parent, false)
            viewHolder = ViewHolder().apply {
                label = view.findViewById(R.id.item_label)
                container = view.findViewById(R.id.item_container)
                arrow = view.findViewById(R.id.item_arrow)
            }
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = convertView.tag as ViewHolder
        }

        val item = getGroup(groupPosition) as DialogItem<*>

        viewHolder.arrow.setImageResource(if (isExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down)
        viewHolder.label.text = item.title
        // A group counts as selected when its index matches, whatever the child index is. Its
        // label and arrow tint then use the primary text colour attribute instead of the secondary
        // one.
        if (groupPosition == selection.groupPosition) {
            viewHolder.label.setTextAppearance(R.style.ListViewDialogItemLabelSelected)
            viewHolder.arrow.setColorFilter(parent.context.getThemedAttribute(android.R.attr.textColorPrimary))
        } else {
            viewHolder.label.setTextAppearance(R.style.ListViewDialogItemLabel)
            viewHolder.arrow.setColorFilter(parent.context.getThemedAttribute(android.R.attr.textColorSecondary))
        }

        return view
    }

    override fun setSelection(selection: PositionHolder) {
        this.selection = selection
        notifyDataSetChanged()
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return groupList[groupPosition].children[childPosition]
    }

    /**
     * Child ids restart at zero in each group, so they are unique only together with the group
     * position.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }


    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * These fields are set once when a group row is inflated. Because they are lateinit, reading
     * one before that throws.
     */
    class ViewHolder {
        lateinit var label: TextView
        lateinit var container: View
        lateinit var arrow: ImageView
    }

}

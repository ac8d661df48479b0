/*
 * Builds and refreshes the views for action bar items. createView inflates the layout that matches
 * each ActionBarItem subtype through ActionBarBindingProvider and fills it with one of the fill
 * helpers. It then gives the view an id derived from the item id, stores the item's position as
 * its tag and attaches a click handler. updateView re-binds a view that already exists and refills
 * it with new item state, so the view must have been built by createView for the same subtype.
 * Clicks go to the onClickListener passed to Factory.create, which receives the position and the
 * item captured when the listener was set.
 */
package eu.ralravik.core.ui.actionBar

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import eu.ralravik.core.ui.databinding.ActionbarItemButtonBinding
import eu.ralravik.core.ui.databinding.ActionbarItemMainSectionBinding
import eu.ralravik.core.ui.databinding.ActionbarItemMainSectionWithIconBinding
import eu.ralravik.core.ui.databinding.ActionbarItemSubSectionBinding
import eu.ralravik.core.ui.databinding.ActionbarItemSubSectionWithIconBinding

/**
 * The constructor is private, so instances come only from Factory, which holds the binding
 * provider and the id mapping so callers supply just the click callback.
 */
class ActionBarItemAdapter private constructor(
    private val actionBarBindingProvider: ActionBarBindingProvider,
    private val onClickListener: (Int, ActionBarItem) -> Unit,
    private val retrieveViewId: Int.() -> Int,
) {

    class Factory(
        private val actionBarBindingProvider: ActionBarBindingProvider,
        private val retrieveViewId: Int.() -> Int,
    ) {
        fun create(
            onClickListener: (Int, ActionBarItem) -> Unit,
        ) = ActionBarItemAdapter(actionBarBindingProvider, onClickListener, retrieveViewId)
    }

    /**
     * Each branch inflates a fresh binding, fills it and returns its root, and the shared block
     * below then applies the id, tag and listener to whichever root was built.
     */
    fun createView(position: Int, actionBarItem: ActionBarItem): View {
        return when (actionBarItem) {
            is ActionBarItem.Button -> actionBarBindingProvider.inflateButton().apply {
                fillButton(this, actionBarItem)
            }.root

            is ActionBarItem.MainSection -> actionBarBindingProvider.inflateMainSection().apply {
                fillMainSection(this, actionBarItem)
            }.root

            is ActionBarItem.MainSectionWithIcon -> actionBarBindingProvider.inflateMainSectionWithIcon()
                .apply {
                    fillMainSectionWithIcon(this, actionBarItem)
                }.root

            is ActionBarItem.SubSection -> actionBarBindingProvider.inflateSubSection().apply {
                fillSubSection(this, actionBarItem)
            }.root

            is ActionBarItem.SubSectionWithIcon -> actionBarBindingProvider.inflateSubSectionWithIcon()
                .apply {
                    fillSubSectionWithIcon(this, actionBarItem)
                }.root
        }.apply {
            // retrieveViewId maps the item's own id to the id set on the view.
            id = retrieveViewId.invoke(actionBarItem.id)
            // updateView casts this tag back to Int, so it must stay an Int position.
            tag = position
            setOnClickListener(this, position, actionBarItem)
        }
    }

    /**
     * Re-binds the existing view instead of inflating, so the bind call must match the layout the
     * view was first inflated with. Only the MainSectionWithIcon branch reattaches a click
     * listener, using the position read from the tag and the new item. The other subtypes keep the
     * listener set in createView, which holds the item from creation time.
     */
    fun updateView(view: View, actionBarItem: ActionBarItem) {
        when (actionBarItem) {
            is ActionBarItem.Button -> fillButton(
                actionBarBindingProvider.bindButton(view),
                actionBarItem,
            )

            is ActionBarItem.MainSection -> fillMainSection(
                actionBarBindingProvider.bindMainSection(
                    view
                ), actionBarItem
            )

            is ActionBarItem.MainSectionWithIcon -> {
                fillMainSectionWithIcon(
                    actionBarBindingProvider.bindMainSectionWithIcon(view), actionBarItem
                )
                setOnClickListener(view, view.tag as Int, actionBarItem)
            }

            is ActionBarItem.SubSection -> fillSubSection(
                actionBarBindingProvider.bindSubSection(
                    view
                ), actionBarItem
            )

            is ActionBarItem.SubSectionWithIcon -> fillSubSectionWithIcon(
                actionBarBindingProvider.bindSubSectionWithIcon(view),
                actionBarItem,
            )
        }
    }

    private fun fillButton(
        binding: ActionbarItemButtonBinding,
        button: ActionBarItem.Button,
    ) = with(binding) {
        root.setVisibility(isVisible = button.isVisible)
        // selectedIcon is used only when the button is selected and selectedIcon is non-null. For
        // example, isSelected=true with selectedIcon=null falls back to icon.
        actionBarItemButton.setIcon(if (button.isSelected && button.selectedIcon != null) button.selectedIcon else button.icon)
    }

    private fun fillMainSection(
        binding: ActionbarItemMainSectionBinding,
        section: ActionBarItem.MainSection,
    ) = with(binding) {
        root.setVisibility(section.isVisible)
        actionBarItemMainSection.setLabel(section.title)
    }

    private fun fillMainSectionWithIcon(
        binding: ActionbarItemMainSectionWithIconBinding,
        icon: ActionBarItem.MainSectionWithIcon,
    ) = with(binding) {
        root.setVisibility(icon.isVisible)
        // The triangle indicator is shown only for clickable items.
        titleTriangle.setVisibility(icon.isClickable)
        titleImage.setIcon(icon.icon)
        title.setLabel(icon.title)
    }

    private fun fillSubSection(
        binding: ActionbarItemSubSectionBinding,
        section: ActionBarItem.SubSection,
    ) = with(binding) {
        root.setVisibility(section.isVisible)
        actionBarItemSubSection.setLabel(section.title)
    }

    private fun fillSubSectionWithIcon(
        binding: ActionbarItemSubSectionWithIconBinding,
        icon: ActionBarItem.SubSectionWithIcon,
    ) = with(binding) {
        root.setVisibility(icon.isVisible)
        titleTriangle.setVisibility(icon.isClickable)
        titleImage.setIcon(icon.icon)
        title.setLabel(icon.title)
    }

    private fun TextView.setLabel(text: String) {
        this.text = text
    }

    private fun ImageView.setIcon(icon: Int) {
        setImageResource(icon)
    }

    private fun View.setVisibility(isVisible: Boolean) {
        // Uses GONE rather than INVISIBLE, so a hidden item takes no layout space.
        this.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Clickable items get a listener that captures the given position and item, while
     * non-clickable items are only marked as not clickable.
     */
    private fun setOnClickListener(view: View, position: Int, item: ActionBarItem) {
        when (item.isClickable) {
            true -> view.setOnClickListener { onClickListener.invoke(position, item) }
            false -> view.isClickable = false
        }
    }

}

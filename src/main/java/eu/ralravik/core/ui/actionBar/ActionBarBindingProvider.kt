/*
 * Creates view bindings for the action bar. The container binding is made once, from parentView,
 * when the provider is constructed. Item bindings are made either by wrapping views that already
 * exist or by inflating new item layouts.
 */
package eu.ralravik.core.ui.actionBar

import android.view.LayoutInflater
import android.view.View
import eu.ralravik.core.ui.databinding.ActionbarContainerBinding
import eu.ralravik.core.ui.databinding.ActionbarItemButtonBinding
import eu.ralravik.core.ui.databinding.ActionbarItemMainSectionBinding
import eu.ralravik.core.ui.databinding.ActionbarItemMainSectionWithIconBinding
import eu.ralravik.core.ui.databinding.ActionbarItemSubSectionBinding
import eu.ralravik.core.ui.databinding.ActionbarItemSubSectionWithIconBinding

class ActionBarBindingProvider(parentView: View, private val layoutInflater: LayoutInflater) {
    /**
     * Binding happens in the constructor, so parentView must already hold the container layout's
     * views.
     */
    val container = ActionbarContainerBinding.bind(parentView)

    fun bindButton(view: View) = ActionbarItemButtonBinding.bind(view)

    fun bindMainSection(view: View) = ActionbarItemMainSectionBinding.bind(view)

    fun bindMainSectionWithIcon(view: View) = ActionbarItemMainSectionWithIconBinding.bind(view)

    fun bindSubSection(view: View) = ActionbarItemSubSectionBinding.bind(view)

    fun bindSubSectionWithIcon(view: View) = ActionbarItemSubSectionWithIconBinding.bind(view)

    /**
     * The container root supplies the layout params, but with attachToRoot false the item is not
     * added to it. The caller must add binding.root itself. The other inflate methods work the
     * same way.
     */
    fun inflateButton() = ActionbarItemButtonBinding.inflate(layoutInflater, container.root, false)

    fun inflateMainSection() = ActionbarItemMainSectionBinding.inflate(layoutInflater, container.root, false)

    fun inflateMainSectionWithIcon() = ActionbarItemMainSectionWithIconBinding.inflate(layoutInflater, container.root, false)

    fun inflateSubSection() = ActionbarItemSubSectionBinding.inflate(layoutInflater, container.root, false)

    fun inflateSubSectionWithIcon() = ActionbarItemSubSectionWithIconBinding.inflate(layoutInflater, container.root, false)
}

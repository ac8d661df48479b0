/*
 * Shows the container view from MenuTabListableImpl as a row of the detail tab list, wrapped in an
 * inflated view_container layout.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment

import android.view.View
import android.view.ViewGroup

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.view.ViewFiller
import eu.ralravik.RalraVik_cz.view.tabMenu.MenuTabListableImpl

class MenuTabListable : MenuTabListableImpl(), TabListableInterface {
    override fun fillView(settings: DetailTabSettings): View {
        var contentMatchView = settings.convertView()

        when {
            // A recycled view is kept only if its tag is this exact instance, so a view left by
            // another MENU_TAB row is replaced by a fresh inflation.
            contentMatchView == null || contentMatchView.tag != this -> {
                contentMatchView = settings.inflater().inflate(R.layout.view_container, settings.parent(), false)
            }
        }

        // Android allows a view only one parent, so container is detached first, possibly from
        // this same recycled view, or addView would fail.
        if (container.parent != null) {
            val parent = container.parent as ViewGroup
            parent.removeView(container)
        }

        (contentMatchView as ViewGroup).apply {
            addView(container)
            // This tag lets the check above reuse the view for this item next time.
            tag = this@MenuTabListable
        }

        return contentMatchView
    }

    override fun viewModel(): ViewFiller.ViewModel<*> {
        throw RuntimeException("Unimplemented")
    }

    override val viewType get() = TabListableInterface.ViewType.MENU_TAB
}

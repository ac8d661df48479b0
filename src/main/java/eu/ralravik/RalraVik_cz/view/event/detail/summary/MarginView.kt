/*
 * Produces a blank spacer row of fixed height for the detail summary list. fillView unwraps the
 * settings, and fillMarginView either reuses a recycled view tagged with a MarginViewHolder or
 * inflates the margin layout. On every call it then sets the inner view's height from the dp
 * value.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.view.ViewFiller
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.DetailTabSettings
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface
import eu.ralravik.core.ui.extensions.dpToPx

class MarginView(private val marginInDp: Int) : TabListableInterface {

    private fun fillMarginView(context: Context, inflater: LayoutInflater?, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: MarginViewHolder
        // Only views tagged by this class are reused, so a recycled row of another type is never
        // resized.
        if (convertView != null && convertView.tag is MarginViewHolder) {
            holder = convertView.tag as MarginViewHolder
        } else {
            holder = MarginViewHolder()
            convertView = inflater?.inflate(R.layout.fragment_event_detail_tab_summary_margin_view_layout, parent, false)
            holder.marginView = convertView?.findViewById<View>(R.id.fragment_event_detail_tab_summary_margin_view)
            convertView?.tag = holder
        }
        // The height is reapplied each time because a recycled spacer may come from an instance
        // with a different marginInDp; assigning layoutParams back makes the view pick up the
        // change.
        val layoutParams = holder.marginView?.layoutParams
        layoutParams?.height = marginInDp.dpToPx
        holder.marginView?.layoutParams = layoutParams
        return convertView!!
    }

    /**
     * detailTabSettings must be non-null; the double-bang throws otherwise.
     */
    override fun fillView(detailTabSettings: DetailTabSettings?): View {
        val context = detailTabSettings!!.context()
        return fillMarginView(context, detailTabSettings.inflater(), detailTabSettings.convertView(), detailTabSettings.parent())
    }

    override val viewType get() = TabListableInterface.ViewType.SUMMARY_MARGIN_VIEW

    override fun viewModel(): ViewFiller.ViewModel<*> {
        throw RuntimeException()
    }

    class MarginViewHolder {
        internal var marginView: View? = null
    }
}

/*
 * Supplies the live-betting button row for the detail tab list. fillView unwraps the settings and
 * delegates to fillHeaderView. That method reuses a recycled view when its tag holds this row's
 * holder, and otherwise inflates the button layout and tags it. Either way, the button receives
 * the current model and a click listener tied to the live-betting strip origin.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.view.ViewFiller
import eu.ralravik.RalraVik_cz.view.event.summary.AbstractBetButton
import eu.ralravik.RalraVik_cz.view.event.summary.BetLiveButton
import eu.ralravik.RalraVik_cz.view.event.summary.BookmakerClickOrigin
import eu.ralravik.RalraVik_cz.view.event.summary.GetOddsButtonListenerWrapper
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.DetailTabSettings
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface

class LiveBettingButton(
    private val model: AbstractBetButton.Model,
    private val getOddsButtonListenerWrapper: GetOddsButtonListenerWrapper
) : TabListableInterface {

    private fun fillHeaderView(inflater: LayoutInflater, convertView: View?, parent: ViewGroup): View {
        var cView = convertView
        val holder: LiveBettingButtonSectionHolder
        // The tag check keeps views of other row types, which carry a different tag, from being
        // reused here.
        if (cView != null && cView.tag is LiveBettingButtonSectionHolder) {
            holder = cView.tag as LiveBettingButtonSectionHolder
        } else {
            holder = LiveBettingButtonSectionHolder()
            cView = inflater.inflate(
                R.layout.fragment_event_detail_tab_summary_live_betting_button_layout,
                parent,
                false
            )
            // If the layout lacks the button the cast gives null, and the safe calls below then
            // skip setup.
            holder.liveBettingButton =
                cView.findViewById(R.id.fragment_event_detail_tab_summary_live_betting_button) as BetLiveButton?
            cView.tag = holder
        }
        // The model and listener are set on every call, so a recycled view never keeps a previous
        // row's model.
        holder.liveBettingButton?.setModel(model)
        holder.liveBettingButton?.setOnClickListener(
            getOddsButtonListenerWrapper.getOddsButtonListener(
                BookmakerClickOrigin.ANDROID_LIVE_BETTING_STRIP
            )
        )
        return cView!!
    }

    /**
     * settings must be non-null; a null value throws.
     */
    override fun fillView(settings: DetailTabSettings?) =
        fillHeaderView(settings!!.inflater(), settings.convertView(), settings.parent())

    override val viewType get() = TabListableInterface.ViewType.SUMMARY_LIVE_BETTING_BUTTON

    override fun viewModel(): ViewFiller.ViewModel<*> {
        throw RuntimeException()
    }

    class LiveBettingButtonSectionHolder {
        internal var liveBettingButton: BetLiveButton? = null
    }
}

/*
 * Supplies a recycler-view row that shows a responsible-gambling notice under event odds, with no
 * per-item model and no click handling. The view-holder factory inflates the row binding. The
 * filler reads the message from config on every bind and fills the row's one text view, adding an
 * ad notice when useAdsNotice is set.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailGamblingFooterRowBinding
import eu.ralravik.core.config.Config
import eu.ralravik.core.ui.recyclerView.AdapterComponent
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.core.ui.recyclerView.DiffUtilSameItem
import eu.ralravik.core.ui.recyclerView.RecyclerViewFiller
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderCompat
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderFactoryBindCompat

class EventOddsGamblingFooter(
    private val config: Config,
    private val useAdsNotice: Boolean
) : AdapterComponent<AdapterItem.EMPTY_MODEL, ViewHolderCompat<FragmentEventDetailGamblingFooterRowBinding>> {
    override val filler: RecyclerViewFiller<AdapterItem.EMPTY_MODEL, ViewHolderCompat<FragmentEventDetailGamblingFooterRowBinding>> =
        ViewHolderCompat.createSimpleFiller { _, vh ->
            val textView = vh.holder.fragmentEventDetailTextViewGamblingFooter
            val gambleResponsibly = config.odds.gambleResponsibly.get()
            // Reset to visible first, because a recycled holder may still be GONE from an earlier
            // bind with an empty message.
            textView.visibility = View.VISIBLE
            when {
                // An empty message hides the row and skips the ad notice, even when useAdsNotice
                // is true.
                gambleResponsibly.isEmpty() -> textView.visibility = View.GONE
                useAdsNotice -> {
                    val adNotice = config.features.adsNotice.get()
                    // The space is added only when the notice is non-empty. For example, "Play
                    // safe" and "Ad" give "Play safe Ad", while an empty notice leaves "Play safe"
                    // with no trailing space.
                    textView.text = gambleResponsibly + if (adNotice.isNotEmpty()) " $adNotice" else ""
                }
                else -> textView.text = gambleResponsibly
            }
        }

    override val diffCallback: DiffUtil.ItemCallback<AdapterItem.EMPTY_MODEL> = DiffUtilSameItem()

    override val onClickListener: Function1<AdapterItem.EMPTY_MODEL, Unit>? = null

    override val viewHolderFactory: (ViewGroup) -> ViewHolderCompat<FragmentEventDetailGamblingFooterRowBinding> =
        ViewHolderFactoryBindCompat(FragmentEventDetailGamblingFooterRowBinding::inflate)
}

/*
 * Lists the privacy policy texts of the player's analytics collectors, one per row with dividers
 * between them, and returns to PlayerSettingsFragment when the back control is tapped.
 * attachListeners builds the adapter from the collectors whose privacyPolicy is non-null and lays
 * the rows out vertically. Each row makes the links in its text tappable.
 */
package app.player.ui2

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evnorix.ixvilin.utils.extensions.bindFragmentView
import res.ControlIds
import res.LayoutIds

class PrivacyPolicyFragment : BaseControllerFragment() {
    private val posterView: ImageView by bindFragmentView(ControlIds.privacy_policy_back)
    private val recyclerView: RecyclerView by bindFragmentView(ControlIds.privacy_policy_list)
    override val isFullscreenAllowed: Boolean = false
    override val isLoading: Boolean = false
    override val isOverlayShown: Boolean = true

    override fun attachListeners() {
        posterView.setOnClickListener(itemClickListener)
        // mapNotNull drops collectors without a policy, so the list can be shorter than
        // analyticsCollectors, or empty.
        recyclerView.adapter = PrivacyPolicyAdapter(player.analyticsCollectors.mapNotNull { it.privacyPolicy })
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Draws a divider line between the vertically stacked rows.
        recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
    }

    override fun detachListeners() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.fragment_privacy_policy, container, false)
    }

    /**
     * Only the back control is routed here; it replaces this screen with the settings screen.
     */
    private fun handleItemClick(view: View) {
        when (view.id) {
            ControlIds.privacy_policy_back -> {
                controller.showFragment(PlayerSettingsFragment())
            }
        }
    }

    /**
     * Built at construction, so it exists before attachListeners registers it on posterView.
     */
    private val itemClickListener = View.OnClickListener(::handleItemClick)

    private class PrivacyPolicyAdapter(
            private val items: List<CharSequence>
    ) : RecyclerView.Adapter<PrivacyPolicyAdapter.PrivacyPolicyViewHolder>() {

        class PrivacyPolicyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val textView = itemView.requireViewById<TextView>(ControlIds.privacy_policy_item_text)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrivacyPolicyViewHolder {
            return PrivacyPolicyViewHolder(
                    LayoutInflater.from(parent.context)
                            .inflate(
                                    LayoutIds.item_privacy_policy,
                                    parent,
                                    false
                            )
            )
        }

        override fun onBindViewHolder(holder: PrivacyPolicyViewHolder, position: Int) {
            // LinkMovementMethod lets the user follow link spans in the policy text; without it,
            // the links would render but not react to taps.
            holder.textView.movementMethod = LinkMovementMethod.getInstance()
            holder.textView.text = items[position]
        }

        // One row per collected policy text.
        override fun getItemCount(): Int = items.count()

    }
}

/*
 * Builds a platform-neutral player-row holder for one lineup row by wrapping the views of an
 * inflated player-row binding. Names and flags for each side are wrapped one to one. The four
 * incident text views (home and away, each with a first and second row) are each wrapped in a
 * LineupIncidentsViewImpl. The holder is typed on String, and the parent group handed to convert
 * is wrapped and passed in as well, so the holder can refer to the list it sits in.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.rows.view

import android.view.ViewGroup

import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailTabLineupPlayerRowBinding
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.field.view.LineupIncidentsViewImpl
import eu.ralravik.RalraVik_cz.view.util.LineupListIncidentDrawableIdResolver
import eu.ralravik.RalraVik_cz.view.util.span.IconSpanFactoryWithTranslateX
import eu.ralravik.core.ui.MPView.toMPImageView
import eu.ralravik.core.ui.MPView.toMPTextView
import eu.ralravik.core.ui.MPView.toMPView
import eu.ralravik.core.ui.MPView.factory.BindingToViewHolderConvertor
import eu.ralravik.multiplatform.ui.detail.lineup.playerRow.PlayerRowHolder

class BindingToPlayerRowHolderConvertor(
    override val binding: FragmentEventDetailTabLineupPlayerRowBinding
): BindingToViewHolderConvertor<FragmentEventDetailTabLineupPlayerRowBinding, PlayerRowHolder<String>> {
    /**
     * Each call creates one icon-span factory and one incident drawable resolver and shares them
     * among the four incident views of this row only. Rows never share these instances. Calling
     * convert twice on the same binding gives two holders over the same underlying views.
     */
    override fun convert(parent: ViewGroup): PlayerRowHolder<String> {
        val spanIconResolver = IconSpanFactoryWithTranslateX()
        val incidentResourceResolver = LineupListIncidentDrawableIdResolver()
        return PlayerRowHolder(
            root = binding.root.toMPView(),
            parent = parent.toMPView(),
            homeName = binding.homeName.toMPTextView(),
            awayName = binding.awayName.toMPTextView(),
            homeFlag = binding.homeFlag.toMPImageView(),
            awayFlag = binding.awayFlag.toMPImageView(),
            homeIncidents = LineupIncidentsViewImpl(
                incidentView = binding.homeIncidents.toMPTextView(),
                textView = binding.homeIncidents,
                spanIconResolver = spanIconResolver,
                resourceResolver = incidentResourceResolver
            ),
            homeIncidentSecondRow = LineupIncidentsViewImpl(
                incidentView = binding.homeIncidentsSecondRow.toMPTextView(),
                textView = binding.homeIncidentsSecondRow,
                spanIconResolver = spanIconResolver,
                resourceResolver = incidentResourceResolver
            ),
            awayIncidents = LineupIncidentsViewImpl(
                incidentView = binding.awayIncidents.toMPTextView(),
                textView = binding.awayIncidents,
                spanIconResolver = spanIconResolver,
                resourceResolver = incidentResourceResolver
            ),
            awayIncidentsSecondRow = LineupIncidentsViewImpl(
                incidentView = binding.awayIncidentsSecondRow.toMPTextView(),
                textView = binding.awayIncidentsSecondRow,
                spanIconResolver = spanIconResolver,
                resourceResolver = incidentResourceResolver
            ),
        )
    }
}

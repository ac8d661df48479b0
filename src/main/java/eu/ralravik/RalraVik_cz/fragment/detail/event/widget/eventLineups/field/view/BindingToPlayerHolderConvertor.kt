/*
 * Turns an inflated player layout binding into a PlayerHolder by wrapping each of its views for
 * the multiplatform holder.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.field.view

import android.view.ViewGroup

import eu.ralravik.RalraVik_cz.databinding.PlayerViewLayoutBinding
import eu.ralravik.RalraVik_cz.view.util.LineupFieldIncidentDrawableIdResolver
import eu.ralravik.RalraVik_cz.view.util.span.IconSpanFactoryWithTranslateX
import eu.ralravik.core.ui.MPView.toMPImageView
import eu.ralravik.core.ui.MPView.toMPTextView
import eu.ralravik.core.ui.MPView.toMPView
import eu.ralravik.core.ui.MPView.factory.BindingToViewHolderConvertor
import eu.ralravik.multiplatform.ui.detail.lineup.field.PlayerHolder

class BindingToPlayerHolderConvertor(
    override val binding: PlayerViewLayoutBinding
) : BindingToViewHolderConvertor<PlayerViewLayoutBinding, PlayerHolder<String>> {
    /**
     * parent is unused. Each call builds a new holder and a new incidents view from the same
     * binding.
     */
    override fun convert(parent: ViewGroup) = PlayerHolder(
        root = binding.root.toMPView(),
        playerName = binding.playerName.toMPTextView(),
        playerNumber = binding.playerNumber.toMPTextView(),
        jerseyImage = binding.jerseyImage.toMPImageView(),
        incidents = LineupIncidentsViewImpl(
            incidentView = binding.incidents.toMPTextView(),
            textView = binding.incidents,
            spanIconResolver = IconSpanFactoryWithTranslateX(),
            resourceResolver = LineupFieldIncidentDrawableIdResolver()
        )
    )
}

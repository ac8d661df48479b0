/*
 * Binds one scorer to a player row by choosing its background, setting or clearing the tap
 * handler, and filling the flag, rank, names, image and stat columns. The hasPlayerClick flag
 * controls both the click listener and whether a selector drawable or a plain color is used, so
 * clickable and non-clickable rows differ. A row is highlighted when the scorer is active or its
 * team id equals teamId, which the adapter factory supplies from its eventId.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.topscorers

import android.view.View

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.databinding.TopscorersPlayerRowLayoutBinding
import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl
import eu.ralravik.core.ui.recyclerView.RecyclerViewFiller
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderCompat
import eu.ralravik.multiplatform.repository.model.standings.TopScorers

class TopScorersPlayerFiller(
    private val actions: TopScorersActions,
    private val teamId: String?,
    private val hasPlayerClick: Boolean,
    private val countryFlagResolver: CountryFlagResolverImpl = CountryFlagResolverImpl,
    private val textFiller: TopScorersTextFiller = TopScorersTextFiller(),
) : RecyclerViewFiller<TopScorers.Scorer, ViewHolderCompat<TopscorersPlayerRowLayoutBinding>> {

    override fun fill(
        model: TopScorers.Scorer,
        viewHolder: ViewHolderCompat<TopscorersPlayerRowLayoutBinding>
    ) {
        with(viewHolder.holder) {

            // Active scorers and scorers of the given team get a highlighted row
            val backgroundResId = when {
                // When clicks are on, a highlighted row gets a selector drawable with the
                // highlight built in; when they are off, it gets a plain color resource.
                model.isActive || model.teamId == teamId ->
                    if (hasPlayerClick) R.drawable.listview_selector_with_background_highlighted else R.color.highlighted_background
                else -> if (hasPlayerClick) R.drawable.bg_list_selector else android.R.color.transparent
            }
            // The background is set on every bind, so a recycled holder drops the previous
            // scorer's highlight.
            root.setBackgroundResource(backgroundResId)

            // With clicks off, null is set so the row has no tap handler.
            root.setOnClickListener(if (hasPlayerClick) View.OnClickListener { actions.onEventClick(model.id) } else null)

            playerCountryFlag.setImageResource(countryFlagResolver.resolve(model.countryId))
            rank.text = model.rank
            playerName.text = model.name
            teamName.text = model.teamName
            playerIcon.setImage(image = model.image, isStretched = true, isParticipantImage = true)

            // Stat values go through the same text filler as the header columns instead of being
            // assigned directly.
            textFiller.fill(view = playerPoints, text = model.points)
            textFiller.fill(view = playerGoals, text = model.goals)
            textFiller.fill(view = playerAsisst, text = model.assists)
        }
    }
}

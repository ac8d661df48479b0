/*
 * Fills a participant page info holder from a participant view model: the logo goes through the
 * injected logo filler, then the name, the country subtitle and the player part are set. For
 * national events the country is blanked and the player part hidden; otherwise the player part
 * shows the club name with a team icon, or else the ranking with a charts icon, or is hidden when
 * both are blank.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel

import android.content.Context
import android.view.View
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.view.ImageLoaderView
import eu.ralravik.RalraVik_cz.view.event.detail.header.ParticipantLogoModel
import eu.ralravik.RalraVik_cz.view.participant.ParticipantPageInfoViewHolder
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller
import java.util.Locale

class ParticipantHolderFiller(private val participantLogoFiller: ViewHolderFiller<ImageLoaderView, ParticipantLogoModel>) : ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantViewModel> {
    override fun fillHolder(context: Context, holder: ParticipantPageInfoViewHolder, model: ParticipantViewModel) {
        participantLogoFiller.fillHolder(context, holder.image, model.participantLogoModel())
        holder.name.text = model.participantName()
        val country = model.participantCountryName()
        if (country != null && !model.isNationalEvent) {
            holder.subtitle1.text = country.uppercase(Locale.getDefault())
        } else {
            // A null country and a national event both leave the subtitle empty.
            holder.subtitle1.text = ""
        }

        if (model.isNationalEvent) {
            holder.playerPart.visibility = View.GONE
        } else {
            holder.playerPart.visibility = View.VISIBLE
            // Prefer the club name, fall back to the ranking, otherwise hide the player part
            val club = model.participantTeamName()
            if (club.isNullOrBlank().not()) {
                holder.info1.text = club
                holder.imageTeam.setImageResource(R.drawable.content_team_empty)
            } else {
                val ranking = model.participantRanking()
                if (ranking.isNullOrBlank().not()) {
                    holder.info1.text = ranking
                    holder.imageTeam.setImageResource(R.drawable.icon_06_other_charts)
                } else {
                    holder.playerPart.visibility = View.GONE
                }
            }
        }
        // Both views are made non-clickable on every path, including national events.
        holder.imageTeam.isClickable = false
        holder.playerPart.isClickable = false
    }
}

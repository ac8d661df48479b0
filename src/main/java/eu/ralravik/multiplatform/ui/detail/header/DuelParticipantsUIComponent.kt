/*
 * Renders both sides of a duel header: names, logos, favorite-team icons and info lines. update
 * runs each helper for home and then away, pairing each side with its own child component and
 * holder view. Clicks on either logo component are forwarded to
 * HeaderActions.onParticipantImageClick. The logo and favorite helpers return early for a
 * participant with no inner participants, so those children keep whatever they showed before.
 */
package eu.ralravik.multiplatform.ui.detail.header

import eu.ralravik.multiplatform.feed.image.ImagesModel
import eu.ralravik.multiplatform.repository.model.EventParticipant
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.ui.UIComponent
import eu.ralravik.multiplatform.ui.view.TextView
import eu.ralravik.multiplatform.ui.view.Visibility

class DuelParticipantsUIComponent(
    private val holder: DuelParticipantsHolder,
    private val homeParticipantLogoUIComponent: UIComponent<in ParticipantLogoModel, (sportId: Int, participantId: String) -> Unit>,
    private val awayParticipantLogoUIComponent: UIComponent<in ParticipantLogoModel, (sportId: Int, participantId: String) -> Unit>,
    private val homeFavoriteTeamUIComponent: UIComponent<FavoriteTeamModel, *>,
    private val awayFavoriteTeamUIComponent: UIComponent<FavoriteTeamModel, *>,
) : UIComponent<DuelParticipantsModel, HeaderActions> {

    private fun fillImage(
        component: UIComponent<in ParticipantLogoModel, (Int, String) -> Unit>, sportId: Int, participant: EventParticipant
    ) {
        // Returning here skips the update, so the logo component keeps its previous content.
        if (participant.participants.isEmpty()) {
            return
        }
        // Only inner participants that have an image at the LOGO_PREVIEW width are listed. The
        // images model below is built from all of them.
        val participants =
            participant.participants
                .filter { it.image.images[Image.ImageVariant.LOGO_PREVIEW.width] != null }.map { ParticipantLogoModel.Participant(it.id, it.types) }

        val images = ImagesModel.Builder().also {
            participant.participants.forEach { p -> it.addImage(p.id, p.image.images) }
        }.build()

        component.update(ParticipantLogoModel(sportId, participants, images))
    }

    /**
     * The bold flag comes from the caller's winner check. For example, winnerSide HOME bolds only
     * the home label, and null bolds neither.
     */
    private fun fillName(view: TextView, eventParticipant: EventParticipant, isBold: Boolean) {
        // A draw winner is marked with an asterisk after the name
        view.setText(eventParticipant.name + if (eventParticipant.drawWinner) "*" else "")
        view.setIsBold(isBold)
    }

    /**
     * Visibility is set on every call, so a line hidden by empty info becomes visible again once
     * text arrives. When hidden, the old text is left in the view.
     */
    private fun fillTeamInfo(view: TextView, teamInfo: String) {
        if (teamInfo.isEmpty()) {
            view.setVisibility(Visibility.GONE)
        } else {
            view.setVisibility(Visibility.VISIBLE)
            view.setText(teamInfo)
        }
    }

    /**
     * With no participants, the component is not updated and keeps whatever it showed before. The flag
     * is true only for exactly two participants, and only the first one's id is passed.
     */
    private fun setFavoriteTeamIcon(
        component: UIComponent<FavoriteTeamModel, *>,
        sportId: Int,
        participant: EventParticipant
    ) {
        if (participant.participants.isEmpty()) {
            return
        }
        component.update(
            FavoriteTeamModel(
                sportId,
                participant.participants.size == 2,
                participant.participants[0].id
            )
        )
    }

    /**
     * Each lambda adapts the logo component's (sportId, participantId) callback to the shared
     * HeaderActions, so both sides report through the same method.
     */
    override fun setActionListener(actionListener: HeaderActions) {
        homeParticipantLogoUIComponent.setActionListener { sportId, participantId ->
            actionListener.onParticipantImageClick(sportId, participantId)
        }
        awayParticipantLogoUIComponent.setActionListener { sportId, participantId ->
            actionListener.onParticipantImageClick(sportId, participantId)
        }
    }

    override fun update(data: DuelParticipantsModel) {
        fillName(
            holder.homeLabel,
            data.homeEventParticipant,
            data.winnerSide == TeamSide.HOME
        )
        fillName(
            holder.awayLabel,
            data.awayEventParticipant,
            data.winnerSide == TeamSide.AWAY
        )

        // Logos are filled before the favorite icons and info lines. None of these steps reads
        // another's output.
        fillImage(homeParticipantLogoUIComponent, data.sportId, data.homeEventParticipant)
        fillImage(awayParticipantLogoUIComponent, data.sportId, data.awayEventParticipant)
        setFavoriteTeamIcon(
            homeFavoriteTeamUIComponent, data.sportId, data.homeEventParticipant
        )
        setFavoriteTeamIcon(
            awayFavoriteTeamUIComponent, data.sportId, data.awayEventParticipant
        )

        fillTeamInfo(holder.homeInfo, data.homeInfo)
        fillTeamInfo(holder.awayInfo, data.awayInfo)
    }
}

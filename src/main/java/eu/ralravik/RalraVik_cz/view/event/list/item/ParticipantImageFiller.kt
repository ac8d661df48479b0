/*
 * Chooses what an ImageLoaderView shows for a participant: the participant image, a country flag
 * drawn through CountryFlagFiller, or nothing. Visibility is set on every branch, so a reused view
 * is always reset.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item

import android.content.Context
import android.view.View
import eu.ralravik.RalraVik_cz.view.ImageLoaderView
import eu.ralravik.RalraVik_cz.view.participant.ParticipantLogoType
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller

class ParticipantImageFiller(private val countryFlagFiller: CountryFlagFiller = CountryFlagFiller())
    : ViewHolderFiller<ImageLoaderView, ParticipantImageModel> {

    override fun fillHolder(context: Context, view: ImageLoaderView?, model: ParticipantImageModel) {
        if (view == null) {
            return
        }
        if (model.logoType == ParticipantLogoType.PARTICIPANT) {
            view.visibility = View.VISIBLE
            view.setImageName(model.participantImageName)
        } else if (model.logoType == ParticipantLogoType.DISABLED || model.countryId != 0 || model.participantImageName.isEmpty()) {
            if (model.logoType == ParticipantLogoType.COUNTRY) {
                view.visibility = View.VISIBLE
                countryFlagFiller.fillHolder(context, view, model.countryId)
            } else {
                view.visibility = View.GONE
            }
        } else {
            view.visibility = View.VISIBLE
            view.setImageName(model.participantImageName)
        }
    }
}

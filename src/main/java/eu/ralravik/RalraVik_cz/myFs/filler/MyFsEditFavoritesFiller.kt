/*
 * Binds a favourite participant row: name, logo, country flag and the my-teams icon. A tap on the
 * row opens that participant's page.
 */
package eu.ralravik.RalraVik_cz.myFs.filler

import android.content.Context
import android.view.View
import eu.ralravik.RalraVik_cz.Common
import eu.ralravik.RalraVik_cz.LsFragmentActivity
import eu.ralravik.RalraVik_cz.data.ParticipantModel
import eu.ralravik.RalraVik_cz.databinding.MyFsEditFavoriteTeamItemLayoutBinding
import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl
import eu.ralravik.RalraVik_cz.view.favorites.MyTeamsIconViewLegacy
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.repository.model.image.Image

class MyFsEditFavoritesFiller(
		private val countryFlagResolver: CountryFlagResolverImpl = CountryFlagResolverImpl
) : ViewHolderFiller<MyFsEditFavoriteTeamItemLayoutBinding, ParticipantModel> {
	override fun fillHolder(context: Context?, holder: MyFsEditFavoriteTeamItemLayoutBinding, model: ParticipantModel) {
		holder.apply {
			participantName.text = model.name

			val imagePath = model.multiResolutionImage.getImagePath(Image.ImageVariant.LOGO_MOBILE)
			// The logo path is the LOGO_MOBILE variant. The second argument says whether
			// participantTypeId denotes a player.
			participantLogo.setImageName(imagePath, Common.ParticipantType.isPlayer(model.participantTypeId), true, 4)

			// Only non-national participants get a flag, resolved from countryId. For national
			// ones the view is hidden, so a row filled earlier shows no stale flag.
			if(!model.isNational) {
				val countryFlag = countryFlagResolver.resolve(model.countryId)
				participantCountryImage.setImageResource(countryFlag)
				participantCountryImage.visibility = View.VISIBLE
			} else participantCountryImage.visibility = View.GONE

			myTeamsIcon.setParticipant(model)

			holder.root.setOnClickListener {
				// Navigation is not done directly. It is queued as a task that receives an
				// LsFragmentActivity and calls its navigator with the model's sport id and id.
				LsFragmentActivity.ActivityTaskQueue.addTask { lsFragmentActivity: LsFragmentActivity ->
					lsFragmentActivity.navigator.navigateWithinAppTo(
						Destination.ParticipantPage(model.getSportId(), model.id)
					)
				}
			}
		}
	}
}

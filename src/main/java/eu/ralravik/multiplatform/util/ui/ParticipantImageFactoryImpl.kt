/*
 * Turns participant image data from the repository model into UI image models whose paths are
 * prefixed with the injected image URL. Two methods copy every resolution of a participant's image
 * into a MultiResolutionImage, one finding the participant by id first. The head-to-head method
 * instead picks a flag, a single logo or nothing from the duel's configured participant logo type.
 */
package eu.ralravik.multiplatform.util.ui

import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.config.Settings
import eu.ralravik.multiplatform.config.eventDetail.ParticipantLogoType
import eu.ralravik.multiplatform.repository.model.EventParticipant
import eu.ralravik.multiplatform.repository.model.Participant
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.resources.resolver.resolveFlagFor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import eu.ralravik.multiplatform.components.ImageModel
import eu.ralravik.multiplatform.components.ImageModel.FlagParticipantImage
import eu.ralravik.multiplatform.components.ImageModel.LogoParticipantImage

class ParticipantImageFactoryImpl(private val imageUrl: String) : ParticipantImageFactory,
    KoinComponent {
    /**
     * Resolved lazily through Koin on first access, which only the COUNTRY branch below performs.
     */
    private val resources: Resources by inject()

    /**
     * Returns null when no participant across all event participants has the given id or when the
     * first match has no image; later matches are ignored.
     */
    override fun createParticipantImage(
        participantId: String?,
        eventParticipants: List<EventParticipant>
    ): MultiResolutionImage? =
        eventParticipants
            .flatMap { it.participants }
            .find { participant -> participant.id == participantId }
            ?.image
            ?.let { resolution ->
                val builder = MultiResolutionImage.Builder(resolution.id)
                // Map keys are ignored; each path is joined to imageUrl by plain concatenation, so
                // any separator must already be part of one of them.
                for ((_, image) in resolution.images) {
                    builder.addImage(Image(imageUrl + image.path, image.width, image.placeholder))
                }
                builder.build()
            }

    override fun createHeaderParticipantImage(
        participant: Participant
    ): MultiResolutionImage = MultiResolutionImage.Builder(participant.image.id).apply {
        for ((_, image) in participant.image.images) {
            addImage(Image(imageUrl + image.path, image.width, image.placeholder))
        }
    }.build()

    override fun createH2HParticipantImage(
        participantImage: String,
        eventParticipants: List<EventParticipant>,
        flagId: Int,
        duelId: Int,
    ): ImageModel? =
        when (ConfigResolver.forSettings(Settings.getForDuel(duelId)).detail.participantLogoType) {
            ParticipantLogoType.COUNTRY -> FlagParticipantImage(resources.drawable.resolveFlagFor(flagId))
            // The participantImage string serves both as the builder id and as the path suffix,
            // with one fixed mobile logo variant and a team placeholder.
            ParticipantLogoType.PARTICIPANT -> LogoParticipantImage(
                MultiResolutionImage.Builder(participantImage).addImage(
                    Image(
                        path = imageUrl + participantImage,
                        imageVariant = Image.ImageVariant.LOGO_MOBILE,
                        placeholder = Image.ImagePlaceholder.TEAM
                    )
                ).build()
            )
            ParticipantLogoType.DISABLED -> null
        }
}

package eu.ralravik.multiplatform.components

import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

/**
 * A participant's image in a component: a country flag drawable (null when the country has no
 * flag) or the participant's logo.
 */
sealed interface ImageModel {
    data class FlagParticipantImage(val flag: Int?) : ImageModel

    data class LogoParticipantImage(val image: MultiResolutionImage) : ImageModel
}

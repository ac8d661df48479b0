package eu.ralravik.multiplatform.repository.model

import eu.ralravik.multiplatform.repository.model.image.Image

/**
 * Resolves [Image] instances by participant id; an image url is stored for the last set participant id.
 */
class ParticipantsImagesResolver(private val imagePlaceholder: Image.ImagePlaceholder) {

    private var lastImageId: String? = null
    private val participantImages: MutableMap<String, Image> = mutableMapOf()

    /**
     * Stores the url only if a participant id is pending, then clears that id, so a second url
     * with no new id is dropped.
     */
    fun setImageUrl(url: String) {
        lastImageId?.let {
            participantImages[it] =
                Image(url, Image.ImageVariant.LOGO_MOBILE, imagePlaceholder)
        }
        lastImageId = null
    }

    /**
     * An unknown id gets a placeholder-only image instead of null.
     */
    fun getImage(imageId: String): Image {
        return participantImages[imageId]
            ?: Image("", 0, imagePlaceholder)
    }

    fun setImageParticipantId(id: String) {
        lastImageId = id
    }
}

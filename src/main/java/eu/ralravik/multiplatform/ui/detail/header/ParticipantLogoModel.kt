/*
 * Groups a sport id, participants with an id and type list each, and an images model.
 */
package eu.ralravik.multiplatform.ui.detail.header

import eu.ralravik.multiplatform.feed.image.ImagesModel

data class ParticipantLogoModel(
    val sportId: Int,
    val participants: List<Participant>,
    val multiImageModel: ImagesModel
) {
    data class Participant(val id: String, val types: List<Int>)
}

/*
 * Maps participant ids to image URLs. Each id must be given before its URL, and a URL with no
 * pending id is dropped. getImage falls back to the default image.
 */
package eu.ralravik.RalraVik_cz.parser.standings

class ParticipantsImages(private val defaultImage: String?) {

    private var lastImageParticipantId: String? = null
    private val participantImage: MutableMap<String, String> = mutableMapOf()

    fun parseImageUrl(url: String) {
        lastImageParticipantId?.let {
            participantImage[it] = url
            lastImageParticipantId = null
        }
    }

    fun getImage(participantId: String) =
        participantImage[participantId] ?: defaultImage

    fun parseImageParticipantId(id: String) {
        lastImageParticipantId = id
    }
}

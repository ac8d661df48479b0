/*
 * Keeps pairs of participant id and image URL. A repeated id overwrites the earlier URL, and an
 * unknown id yields an empty string.
 */
package eu.ralravik.RalraVik_cz.net.updater.event.detail.tabs

class ParticipantImageProvider(private val map: MutableMap<String, String> = mutableMapOf()) :
    eu.ralravik.multiplatform.ui.view.image.ParticipantImageProvider {

    fun add(participantId: String, imageUrl: String) {
        map[participantId] = imageUrl
    }

    override fun provideUrl(participantId: String): String {
        return map[participantId] ?: ""
    }
}

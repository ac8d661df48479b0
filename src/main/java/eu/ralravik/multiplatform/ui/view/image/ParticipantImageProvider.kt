package eu.ralravik.multiplatform.ui.view.image

/**
 * Image URLs of the participants of the event being shown, by participant id.
 */
interface ParticipantImageProvider {
    fun provideUrl(participantId: String): String
}

package eu.ralravik.multiplatform.ui.detail.header.streamButton.audioComments

/**
 * What a click on the audio comments button does, for a logged-in and a logged-out user.
 */
interface AudioCommentsCallbacks {
    fun onClickLoggedInUser()

    fun onClickNotLoggedInUser()
}

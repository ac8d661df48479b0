/*
 * Wraps a generic stream button filler with audio-comment click handling. It first delegates all
 * rendering to the wrapped filler, then sets a click listener that chooses a callback by login
 * state.
 */
package eu.ralravik.multiplatform.ui.detail.header.streamButton.audioComments

import eu.ralravik.multiplatform.ui.ViewFiller
import eu.ralravik.multiplatform.ui.detail.header.streamButton.StreamButtonModel
import eu.ralravik.multiplatform.ui.view.Button
import eu.ralravik.multiplatform.ui.view.OnClickListener

class AudioCommentsStreamButtonFiller(
    private val streamButtonFiller: ViewFiller<in StreamButtonModel, in Button>,
    private val audioCommentsLoginRequired: Boolean,
    private val userLoggedInCallback: (() -> Boolean),
) : ViewFiller<AudioCommentsStreamButtonModelImpl, Button> {

    override fun fill(model: AudioCommentsStreamButtonModelImpl, viewHolder: Button) {
        streamButtonFiller.fill(model, viewHolder)
        viewHolder.setOnClickListener(object : OnClickListener {
            override fun onClick() {
                // Login state is read at click time, not fill time. The not-logged-in callback
                // runs only when login is required and the user is logged out.
                if (!userLoggedInCallback() && audioCommentsLoginRequired) {
                    model.audioCommentsCallbacks.onClickNotLoggedInUser()
                } else {
                    model.audioCommentsCallbacks.onClickLoggedInUser()
                }
            }
        })
    }
}

package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.player.ui2.BaseControllerFragment
import app.player.ui2.PlayerControlsFragment

/**
 * Shown by the media controller's seekTo: it moves the player to the position in its arguments,
 * with the loading spinner, and then hands over to the player controls.
 */
class SeekFragment : BaseControllerFragment() {
    companion object {
        private const val ARGUMENT_POSITION = "SeekFragment:ARGUMENT_POSITION"

        fun createArguments(position: Long) = Bundle().apply { putLong(ARGUMENT_POSITION, position) }
    }

    override val isOverlayShown = false
    override val isLoading = true
    override val isFullscreenAllowed = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun attachListeners() {
        val position = arguments?.getLong(ARGUMENT_POSITION) ?: return
        player.setContentPosition(position)
        controller.showFragment(PlayerControlsFragment())
    }

    override fun detachListeners() = Unit
}

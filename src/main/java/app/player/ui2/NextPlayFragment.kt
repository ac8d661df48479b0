/*
 * Shows the upcoming item from the media provider's NextPlayController, with its title, thumbnail
 * and a countdown bar, and lets the user play it at once or cancel. attachListeners stores the
 * controller, registers nextPlayListener on it and fills the views, and detachListeners removes
 * the listener again. Countdown ticks arrive through onCountdownProgress and update the bar, while
 * button clicks go to playNext or cancel.
 */
package app.player.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.evnorix.ixvilin.NextPlayController
import com.evnorix.ixvilin.controller.utils.views.RectView
import com.evnorix.ixvilin.utils.extensions.bindFragmentView
import ixvilin.events.PlayNextListener
import res.ControlIds
import res.LayoutIds

class NextPlayFragment : BaseControllerFragment() {
    private val titleView: TextView by bindFragmentView(ControlIds.next_play_title)
    private val rectView: RectView by bindFragmentView(ControlIds.next_play_progress)
    private val thumbnailView: ImageView by bindFragmentView(ControlIds.next_play_thumbnail)
    private val playView: View by bindFragmentView(ControlIds.next_play_button)
    private val cancelView: View by bindFragmentView(ControlIds.next_play_cancel)

    /**
     * Assigned only in attachListeners, and only when the media provider has a next-play
     * controller. detachListeners checks isInitialized because the field may never be set.
     */
    private lateinit var nextPlayController: NextPlayController

    override val isFullscreenAllowed: Boolean = false
    override val isLoading: Boolean = false
    override val isOverlayShown: Boolean = true

    override fun attachListeners() {
        player.getMediaProvider()?.nextPlayController?.also {
            nextPlayController = it
            it.nextPlayListeners.add(nextPlayListener)

            titleView.text = nextPlayController.mediaInfo?.localTitle
            // A missing thumbnail uses resource id 0, which leaves the view with no drawable and
            // clears any earlier image.
            nextPlayController.mediaInfo?.thumbnail?.also {
                thumbnailView.setImageBitmap(it)
            } ?: run {
                thumbnailView.setImageResource(0)
            }

            // Keep-shown is requested only when a controller was found.
            controller.setKeepShown(true)
        }
    }

    override fun detachListeners() {
        if (::nextPlayController.isInitialized) nextPlayController.nextPlayListeners.remove(nextPlayListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.fragment_next_play, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        playView.setOnClickListener(clickListener)
        cancelView.setOnClickListener(clickListener)
        thumbnailView.setOnClickListener(clickListener)
    }

    private fun handleClick(view: View) {
        when (view.id) {
            // Tapping the thumbnail starts the next item, just as the play button does.
            ControlIds.next_play_button, ControlIds.next_play_thumbnail -> {
                nextPlayController.playNext()
            }
            ControlIds.next_play_cancel -> {
                nextPlayController.cancel()
            }
        }
    }

    private val clickListener = View.OnClickListener(::handleClick)

    private val nextPlayListener = object : PlayNextListener {
        override fun onCountdownProgress(remaining: Long, duration: Long) {
            // Skips updates once the fragment has no context. Example: remaining 3000 and duration
            // 10000 set horizontalFraction to 0.3, so the value falls toward 0 as the countdown
            // runs out.
            context?.also {
                rectView.horizontalFraction = remaining.toFloat() / duration.toFloat()
            }
        }
    }
}

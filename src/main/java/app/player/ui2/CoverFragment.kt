/*
 * Shows the cover seen before playback: an image, the title or the duration, and a play button.
 * Media info is drawn when listeners attach and again on each PREPARED event. A play-button click
 * or a PLAY event hides the controls and has the controller show a new PlayerControlsFragment in
 * place of this one.
 */
package app.player.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.player.ids.ControlIds
import app.player.ids.LayoutIds
import com.evnorix.ixvilin.utils.DensityUtils
import com.evnorix.ixvilin.utils.extensions.bindFragmentView
import ixvilin.events.PlaybackListener
import ixvilin.events.PlaybackListener.PlaybackEvent

class CoverFragment : BaseControllerFragment() {
    private val coverImageView by bindFragmentView<ImageView>(ControlIds.COVER_IMAGE)
    private val playButton by bindFragmentView<ImageView>(ControlIds.PLAY_BUTTON)
    private val durationTextView by bindFragmentView<TextView>(ControlIds.DURATION_TEXT)
    private val titleTextView by bindFragmentView<TextView>(ControlIds.TITLE_TEXT)

    override val isOverlayShown = false
    override val isLoading = false
    override val isFullscreenAllowed = true

    private val clickListener = View.OnClickListener(::onPlayClick)
    private val playbackListener = object : PlaybackListener {
        override fun onPlaybackEvent(event: PlaybackEvent) {
            when (event) {
                PlaybackEvent.PREPARED -> bindMediaInfo()
                PlaybackEvent.PLAY -> switchToNextContent()
                else -> {
                    //no-op
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutIds.COVER, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        playButton.setOnClickListener(clickListener)
        // The root view shares the listener, but onPlayClick acts only on the play button's id, so
        // root clicks do nothing.
        view.setOnClickListener(clickListener)
    }

    private fun switchToNextContent() {
        controller.setControlsVisible(false, false)
        controller.showFragment(PlayerControlsFragment())
    }

    private fun onPlayClick(view: View) {
        if (view.id == playButton.id) {
            // Playback is requested first, then the cover is replaced at once rather than waiting
            // for a PLAY event.
            player.setPlaying(true)
            switchToNextContent()
        }
    }

    private fun bindMediaInfo() {
        val mediaProvider = player.getMediaProvider()
        // Set even when there is no provider or bitmap, which clears the image.
        coverImageView.setImageBitmap(mediaProvider?.coverImageBitmap)

        val mediaInfo = player.getMediaProvider()?.mediaInfo
        mediaInfo ?: return

        // Live streams show the title and skip the duration entirely, so only non-live media reach
        // the duration branch.
        if (mediaInfo.isLiveStream == true) {
            titleTextView.visibility = View.VISIBLE
            return
        }

        durationTextView.visibility = View.VISIBLE
        // A null totalDuration leaves the text null while the view is still made visible.
        durationTextView.text = mediaInfo.totalDuration?.toLong()?.let { DensityUtils.formatDuration(it) }

        if (layoutType == LayoutType.SMALL) {
            // A textSize set through the property is in sp.
            durationTextView.textSize = 25.0F
        }
    }

    override fun detachListeners() {
        player.playbackListeners.remove(playbackListener)
    }

    override fun attachListeners() {
        // Media info is drawn before the listener is added, so a player that is already prepared
        // still shows its cover.
        bindMediaInfo()
        controller.animateControlsVisible(true)
        player.playbackListeners.add(playbackListener)

        // Small layouts shrink the play button to a 60 dp square, converted to pixels, and the
        // title to 20 sp. layoutParams is assigned back so that the new size is applied.
        if (layoutType == LayoutType.SMALL) {
            val playButtonLayout = playButton.layoutParams
            playButtonLayout.width = DensityUtils.dpToPx(60f)
            playButtonLayout.height = DensityUtils.dpToPx(60f)
            playButton.layoutParams = playButtonLayout
            titleTextView.textSize = 20f
        }
    }
}

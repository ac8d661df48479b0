/*
 * Builds the main playback control overlay, inflating one of three layouts by layoutType and
 * sending every button's click through one handler keyed by view id. The UI refreshes in a loop
 * that reposts updateUi on the root view every 100 ms while the view is shown. Playback events,
 * fragment resume and fullscreen changes trigger extra refreshes. attachListeners and
 * detachListeners register and remove the same player, time bar, binder and fragment-manager hooks
 * in pairs. A scrub on the time bar ends in a seek, which is converted from the bar's offset when
 * the stream is live.
 */
package app.player.ui2

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import binding.ControlBinder
import com.evnorix.ixvilin.IxviLinFullscreenActivity
import com.evnorix.ixvilin.controller.utils.views.CRaTimeBar
import com.evnorix.ixvilin.ralravik.controller.view.RalravikTimeBar
import com.evnorix.ixvilin.providers.MediaProviderList
import com.evnorix.ixvilin.utils.extensions.bindFragmentView
import com.evnorix.ixvilin.utils.extensions.findProvider
import com.evnorix.ixvilin.utils.extensions.hasProvider
import ixvilin.events.PlaybackListener
import ixvilin.events.PlaybackListener.PlaybackEvent
import player.playback.CastState
import com.evnorix.ixvilin.utils.DensityUtils
import viewutils.LoadingSpinner
import kotlin.math.abs
import kotlin.math.max

class PlayerControlsFragment : BaseControllerFragment() {
    /**
     * Lazy because requireContext only works once the fragment is attached, and the binder is
     * first used in attachListeners.
     */
    private val controlBinder by lazy {
        ControlBinder(requireContext())
    }

    /**
     * Attached to the play/pause button in onViewCreated and detached in onDestroyView, so it
     * never keeps a destroyed view.
     */
    private val loadingSpinner = LoadingSpinner()

    private val titleView: TextView by bindFragmentView(R.id.title)
    private val playPauseButton: ImageView by bindFragmentView(R.id.play_pause_button)
    private val previousButton: ImageView by bindFragmentView(R.id.previous_button)
    private val nextButton: ImageView by bindFragmentView(R.id.next_button)
    private val listButton: ImageView by bindFragmentView(R.id.list_button)
    private val chaptersButton: ImageView by bindFragmentView(R.id.chapters_button)
    private val fullscreenButton: ImageView by bindFragmentView(R.id.fullscreen_button)
    private val skipButton: ImageView by bindFragmentView(R.id.skip_button)
    private val volumeButton: ImageView by bindFragmentView(R.id.volume_button)
    private val castButton: ImageView by bindFragmentView(R.id.cast_button)

    private val timeBar: RalravikTimeBar by bindFragmentView(R.id.time_bar)
    private val positionLabel: TextView by bindFragmentView(R.id.pos_label)
    private val durationLabel: TextView by bindFragmentView(R.id.dur_label)
    private val liveIndicator: View by bindFragmentView(R.id.live_indicator)

    private val liveContainer: View by bindFragmentView(R.id.live_container)
    private val liveButton: TextView by bindFragmentView(R.id.live_button)

    /**
     * Loaded lazily for the same reason as controlBinder; used only to format live-stream clock
     * times.
     */
    private val todayTimeFormat: String by lazy {
        requireContext().getString(R.string.today_time_format)
    }

    private val yesterdayTimeFormat: String by lazy {
        requireContext().getString(R.string.yesterday_time_format)
    }

    private val autoShowControls = true

    private val clickListener: View.OnClickListener =
        View.OnClickListener { view -> handleControlClick(view) }

    /**
     * Re-runs [updateUi] periodically while the view is shown.
     */
    private val updateUiRunnable = Runnable { updateUi() }

    private val playbackListener = object : PlaybackListener {
        // Only these four events change the play/pause icon at once; the 100 ms loop picks up
        // every other change.
        override fun onPlaybackEvent(event: PlaybackEvent) {
            when (event) {
                PlaybackEvent.PLAY -> updatePlayPauseIcon()
                PlaybackEvent.PAUSE -> updatePlayPauseIcon()
                PlaybackEvent.BUFFERING -> updatePlayPauseIcon()
                PlaybackEvent.END -> updatePlayPauseIcon()
                else -> {}
            }
        }
    }

    private val positionMarkListener = object : CRaTimeBar.PositionListener {
        override fun onScrubStart(position: Long) {}
        override fun onPositionUpdate(position: Long) {}
        override fun onScrubEnd(position: Long) {
            // Controls stay shown after scrubbing only while playback is not running.
            val toTV = !player.isPlaybackOngoing
            controller.setKeepShown(toTV)

            // Live positions are shown as an offset from the live edge.
            val pos = if (player.isLiveStream && !player.getPlayerView().isDaiActive) {
                // The bar's live position is an offset (see updateUi), so it is converted back:
                // with duration 600000 and bar position 60000 the seek goes to 540000. While DAI
                // is active the raw bar position is used.
                player.getContentDuration() - position
            } else {
                position
            }

            player.setContentPosition(pos)
        }
    }

    /**
     * Keeps the controls shown during the action and reschedules hiding at the end. Clicks that
     * arrive while the time bar is being scrubbed do nothing.
     */
    private fun handleControlClick(view: View) {
        if (timeBar.isPressed) {
            // do not handler when user is scrolling
            return
        }

        controller.setKeepShown(true)

        if (view.id == R.id.play_pause_button) {
            player.setPlaying(!player.isPlaybackOngoing)
            // Reads the playing state after the toggle, so the overlay stays up when the click
            // paused playback.
            controller.setKeepShown(!player.isPlaybackOngoing)
        } else if (view.id == R.id.volume_button) {
            player.setMuted(!player.isMuted)
            controller.audioTracks.forEach { it.onMuteChanged(player.isMuted) }
        } else if (view.id == R.id.previous_button) {
            player.getMediaProvider()?.findProvider(MediaProviderList::class)?.let {
                // The index is not range-checked here; updateUi hides previous at index 0 and next
                // at the last index.
                it.selectIndex(it.index - 1)
            }
        } else if (view.id == R.id.next_button) {
            player.getMediaProvider()?.findProvider(MediaProviderList::class)?.let {
                it.selectIndex(it.index + 1)
            }
        } else if (view.id == R.id.list_button) {
            controller.showFragment(ListFragment.playlistFragment())
        } else if (view.id == R.id.chapters_button) {
            controller.showFragment(ListFragment.chaptersFragment())
        } else if (view.id == R.id.fullscreen_button) {
            player.setFullscreen(!player.isFullscreenLayout)
        } else if (view.id == R.id.cast_button) {
            controller.showFragment(PlayerSettingsFragment())
        } else if (view.id == R.id.live_indicator) {
            player.getPlayerView().liveRestart()
        } else if (view.id == R.id.live_container || view.id == R.id.live_button) {
            player.getPlayerView().backToLive()
        } else if (view.id == R.id.skip_button) {
            // Casting is not toggled while a cast device is still connecting.
            if (player.getCastDeviceState() != CastState.CONNECTING) {
                player.setCastingMedia(!player.isCastActive)
            }
        }
        controller.scheduleHide()
    }

    private fun updateUi() {
        // Returning here without reposting ends the polling loop. It starts again from
        // onViewCreated, onFullscreenChanged or the fragment-resumed callback.
        val view = this.view ?: return
        if (!view.isShown) {
            return
        }

        titleView.text = player.getMediaProvider()?.mediaInfo?.localTitle

        val list = player.getMediaProvider()?.findProvider(MediaProviderList::class)
        if (list != null) {
            // With three providers, index 0 hides previous and index 2 hides next. Without a
            // provider list, both are hidden.
            previousButton.visibility = if (list.index == 0) View.GONE else View.VISIBLE
            nextButton.visibility =
                if (list.mediaProviders.size == list.index + 1) View.GONE else View.VISIBLE
        } else {
            previousButton.visibility = View.GONE
            nextButton.visibility = View.GONE
        }

        // When the activity was started from a play intent, the exit icon is always shown,
        // whatever the layout state.
        if (((activity as? IxviLinFullscreenActivity)?.isStartedFromPlayIntent) ?: false) {
            fullscreenButton.setImageResource(R.drawable.ic_fullscreen_exit)
        } else {
            fullscreenButton.setImageResource(
                if (player.isFullscreenLayout) R.drawable.ic_fullscreen_exit else R.drawable.ic_fullscreen
            )
        }

        volumeButton.setImageResource(
            if (player.isMuted) R.drawable.ic_volume_off else R.drawable.ic_volume_on
        )

        val chapterMarks = mutableListOf<RalravikTimeBar.NumberedMark>()

        // Chapter numbers start at 1 and follow the list order.
        player.getChapters().forEachIndexed { index, chapter ->
            chapterMarks.add(RalravikTimeBar.NumberedMark(chapter.position, index + 1))
        }

        val dotMarks = mutableListOf<RalravikTimeBar.DotMark>()

        player.getAdGroups().forEach {
            // Only ad groups not yet played get a dot.
            if (!it.isPlayed) {
                dotMarks.add(RalravikTimeBar.DotMark(it.position))
            }
        }

        val unusedDotMarks = dotMarks.toMutableSet()
        val allMarks = mutableListOf<CRaTimeBar.Mark>()

        // A chapter mark too close to a dot mark is merged with it into a split mark.
        chapterMarks.forEach { cm ->
            val dm = unusedDotMarks.firstOrNull {
                abs(timeBar.positionToX(cm.position) - timeBar.positionToX(it.position)) < MARK_MIN_DISTANCE
            }
            dm?.let { unusedDotMarks.remove(it) }
            allMarks.add(if (dm != null) RalravikTimeBar.SplitMark(cm.position, cm.number) else cm)
        }

        allMarks.addAll(unusedDotMarks)
        // The marks are rebuilt from scratch on every cycle, and invalidate makes the bar redraw
        // them.
        timeBar.marks.clear()
        timeBar.marks.addAll(allMarks)
        timeBar.invalidate()

        // Hides the button if there aren't items to display.
        if (layoutType == LayoutType.LANDSCAPE || layoutType == LayoutType.PORTRAIT) {
            chaptersButton.visibility =
                if (player.getChapters().isEmpty()) View.GONE else View.VISIBLE

            listButton.visibility =
                if (player.getMediaProvider()?.hasProvider(MediaProviderList::class) == true) View.VISIBLE else View.GONE
        }

        val pos = player.getContentPosition()
        val dur = player.getContentDuration()

        val text: String
        val isLive = player.getMediaProvider()?.mediaInfo?.isLiveStream == true

        if (isLive) {
            // Live streams shorter than 8000 ms hide the bar as INVISIBLE, which keeps its space
            // in the layout. The position label and live button follow the same visibility.
            val visibility = if (dur < 8 * 1000) View.INVISIBLE else View.VISIBLE
            timeBar.visibility = visibility
            // pos is the distance behind live, so the bar puts the live edge at its right end: dur
            // 600000 and pos 60000 give bar position 540000.
            timeBar.position = dur - pos
            timeBar.duration = dur
            timeBar.windowDuration = controller.idleTimeoutMillis
            // The label shows the wall-clock time of the playing moment, i.e. now minus the
            // distance behind live.
            text = DensityUtils.formatRelativeTime(
                System.currentTimeMillis() - pos,
                todayTimeFormat,
                yesterdayTimeFormat
            )

            // -1 stands for no restart date, which hides the indicator. It shows only for a
            // restart in the past that lies within the content duration.
            val timeFromLastPlay = player.getLiveRestartDate()?.let {
                System.currentTimeMillis() - it.time
            } ?: -1L

            liveIndicator.visibility =
                if (timeFromLastPlay <= 0L || timeFromLastPlay > player.getContentDuration()) View.GONE else View.VISIBLE

            durationLabel.visibility = View.GONE
            positionLabel.visibility = visibility
            liveButton.visibility = visibility

            // The live button becomes active and clickable only when playback is more than 8 s
            // behind live and the window is longer than 8 s.
            if (pos > 8 * 1000 && dur > 8 * 1000) {
                liveButton.setBackgroundResource(R.drawable.bg_live_button_active)
                liveButton.setTextColor(Color.WHITE)
                liveContainer.visibility = View.VISIBLE
                liveButton.isClickable = true
            } else {
                liveButton.setBackgroundResource(R.drawable.bg_live_button_inactive)
                liveButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.live_button_inactive))
                liveContainer.visibility = View.GONE
                liveButton.isClickable = false
            }
        } else {
            timeBar.visibility = View.VISIBLE
            timeBar.position = pos
            timeBar.duration = dur
            timeBar.windowDuration = null
            text = DensityUtils.formatDuration(pos)
            durationLabel.text = DensityUtils.formatDuration(dur)

            liveIndicator.visibility = View.GONE
            liveContainer.visibility = View.GONE
            durationLabel.visibility = View.VISIBLE
            positionLabel.visibility = View.VISIBLE
            liveButton.visibility = View.GONE
        }


        // While the bar is pressed, this loop leaves the label's text and position unchanged.
        if (!timeBar.isPressed) {
            positionLabel.text = text

            val params = positionLabel.layoutParams as ViewGroup.MarginLayoutParams
            // Centers the label on the position mark and clamps it at the left edge. A mark at 200
            // with label width 80 gives margin 160; a mark at 30 gives -10, which becomes 0.
            params.leftMargin =
                max((timeBar.positionMarkLocation - positionLabel.width / 2f).toInt(), 0)
            positionLabel.layoutParams = params
        }

        updatePlayPauseIcon()

        // Removing before posting keeps exactly one pending run, so repeated calls from events do
        // not multiply the loop.
        view.removeCallbacks(updateUiRunnable)
        view.postDelayed(updateUiRunnable, 100)
    }

    private fun updatePlayPauseIcon() {
        // The loading icon is set only when the spinner starts, so the 100 ms polling does not
        // reset it on every cycle.
        if (player.isBuffering || player.isLoading) {
            if (!loadingSpinner.isAnimating()) {
                playPauseButton.setImageResource(R.drawable.ic_loading)
                loadingSpinner.setAnimating(true)
            }
        } else {
            playPauseButton.setImageResource(if (player.isPlaybackOngoing) R.drawable.ic_pause else R.drawable.ic_play)
            loadingSpinner.setAnimating(false)
        }
    }

    /**
     * Restarts the update loop when this fragment resumes. The identity check is needed because
     * the callbacks fire for every fragment in the manager. The post lets the resume finish before
     * updateUi checks whether the view is shown.
     */
    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            if (f === this@PlayerControlsFragment) {
                view?.post { updateUi() }
            }
        }
    }

    /**
     * Every registration here has a matching removal in detachListeners; the same listener objects
     * must be used so that the removals match.
     */
    override fun attachListeners() {
        updatePlayPauseIcon()
        controlBinder.bind(player, timeBar, positionLabel)

        if (player.isPlayerReady && controller.isControlsVisible) {
            controller.animateControlsVisible(false)
        }

        player.playbackListeners.add(playbackListener)
        timeBar.onPositionMarkListeners.add(positionMarkListener)

        // false registers only for fragments directly in this manager, not for nested children.
        parentFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, false)
    }

    override fun detachListeners() {
        controlBinder.unbind()

        player.playbackListeners.remove(playbackListener)
        timeBar.onPositionMarkListeners.remove(positionMarkListener)

        parentFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The when covers all three layout types, so every layoutType maps to a layout.
        val layoutRes = when (layoutType) {
            LayoutType.LANDSCAPE -> R.layout.pg_controller2_main
            LayoutType.PORTRAIT -> R.layout.pg_controller2_portrait
            LayoutType.SMALL -> R.layout.pg_controller2_small
        }

        return inflater.inflate(layoutRes, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loadingSpinner.attachTo(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        playPauseButton.setOnClickListener(clickListener)
        previousButton.setOnClickListener(clickListener)
        nextButton.setOnClickListener(clickListener)
        listButton.setOnClickListener(clickListener)
        chaptersButton.setOnClickListener(clickListener)
        fullscreenButton.setOnClickListener(clickListener)
        skipButton.setOnClickListener(clickListener)
        volumeButton.setOnClickListener(clickListener)
        castButton.setOnClickListener(clickListener)
        liveIndicator.setOnClickListener(clickListener)
        liveContainer.setOnClickListener(clickListener)
        liveButton.setOnClickListener(clickListener)

        loadingSpinner.attachTo(playPauseButton)

        updateUi()
    }

    override val isOverlayShown: Boolean
        get() = view == null || !timeBar.isPressed

    override val isLoading: Boolean
        get() = view == null

    override val isFullscreenAllowed: Boolean
        get() = autoShowControls

    override fun onFullscreenChanged(isFullscreen: Boolean) {
        // Refreshes at once so the fullscreen icon and the layout-dependent buttons change without
        // waiting for the next cycle.
        updateUi()
    }

    companion object {
        /**
         * The distance, in pixels, below which a chapter mark and an ad dot are drawn as one split
         * mark.
         */
        private val MARK_MIN_DISTANCE = DensityUtils.dpToPx(10f)
    }
}

/*
 * Hosts a player view inside a black FrameLayout, forwards most getters, setters and listener
 * collections straight to that view, and manages how the player goes fullscreen.
 * autoFullscreenMode picks the route: DISABLED and NEW_ACTIVITY launch or finish
 * IxviLinFullscreenActivity, while HANDLE_IT_SELF rotates the hosting activity and reports
 * fullscreen from layout changes. Orientation monitors drive both routes: OrientationListener
 * turns device rotation into setFullscreen calls, and OrientationObserverListener restores the
 * saved orientation after a self-handled switch. The fullscreenChanging flag is shared across
 * onPause, onDestroyView and switchFullscreenActivity so the view is neither paused nor released
 * while it moves between fragments. attachPlayerView must run before any accessor, because
 * playerView is lateinit.
 */
package com.evnorix.ixvilin

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LOCKED
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.evnorix.ixvilin.model.MediaInfo
import com.evnorix.ixvilin.model.VideoResolution
import com.evnorix.ixvilin.providers.MediaProviderList
import com.evnorix.ixvilin.utils.extensions.postWhenViewCreated
import com.evnorix.ixvilin.utils.extensions.runOnMainThreadDelayed
import com.evnorix.ixvilin.utils.extensions.overlay
import com.evnorix.ixvilin.utils.extensions.addNonNull
import com.evnorix.ixvilin.utils.extensions.removeNonNull
import com.evnorix.ixvilin.utils.extensions.postDelayedAction
import com.evnorix.ixvilin.utils.extensions.bitmap
import com.evnorix.ixvilin.utils.extensions.screenSize
import com.evnorix.ixvilin.utils.extensions.putEnum
import com.evnorix.ixvilin.view.IxviLinView
import app.playback.FullscreenHandler
import app.playback.OrientationMonitor
import app.playback.OrientationNames
import ixvilin.events.AdListener
import ixvilin.events.AdProgressListener
import ixvilin.events.DataCallback
import ixvilin.events.FullscreenListener
import ixvilin.events.InputListener
import ixvilin.events.PlayNextListener
import ixvilin.events.PlayNextListener.PlayNextEvent
import ixvilin.events.PlaybackListener
import ixvilin.events.PlaybackListener.PlaybackEvent
import ixvilin.events.PlayerStateListener
import ixvilin.events.TextCallback
import res.ViewIds
import app.player.PlayerListeners
import app.player.PlayerLog
import player.playback.AdClickBehavior
import player.playback.MediaStream
import java.util.Date

/**
 * [Fragment] hosting an [IxviLinView] and handling its fullscreen behavior.
 */
class IxviLinFragment : Fragment() {

    /**
     * Static entry point that needs no fragment instance; initPlayer only forwards the context to
     * IxviLinView.initialize.
     */
    companion object {
        val TAG: String? = null

        val DEFAULT_MAX_RESOLUTION: VideoResolution? = null

        /**
         * Initializes the player.
         */
        fun initPlayer(context: Context) {
            IxviLinView.initialize(context)
        }

    }

    /**
     * Player view that handles all playback logic.
     */
    private lateinit var playerView: IxviLinView

    /**
     * Each listener is created once per fragment, so the same instance can later be removed by
     * identity, as onDestroyView and NextPlayListener do.
     */
    private val nextPlayListener = NextPlayListener()
    private val playbackListener = PlaybackEndListener()
    /**
     * Registered on the root view only while autoFullscreenMode is HANDLE_IT_SELF;
     * setAutoFullscreenMode removes it on every mode change.
     */
    private val layoutChangeListener = LayoutChangeListener()

    /**
     * OrientationListener is a nested, non-inner class, so it gets the fragment explicitly;
     * OrientationObserverListener is inner and reads fragment fields directly.
     */
    private val orientationListener = OrientationListener(this)
    private val orientationObserverListener = OrientationObserverListener()

    /**
     * Null when no rotation is observed. It is replaced in startFullscreenSensor and in
     * NEW_ACTIVITY mode, dropped in DISABLED mode and in onDestroyView, and toggled by onResume
     * and onStop.
     */
    private var orientationObserver: OrientationMonitor? = null

    /**
     * Activity orientation captured when self-handled fullscreen starts;
     * OrientationObserverListener writes it back once the device has settled. On restore it
     * defaults to SCREEN_ORIENTATION_PORTRAIT when the key is absent.
     */
    private var backupPortraitOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    /**
     * Set on every new self-handled observer so that its first callback is dropped. stateSaved is
     * true only between onSaveInstanceState and the next onStop. firstAttach tells onCreateView
     * whether to build a new player view.
     */
    private var ignoringOrientation: Boolean = false
    private var stateSaved: Boolean = false
    private var firstAttach: Boolean = true

    /**
     * Indicates that fullscreen state is changing that means we should avoid pausing
     * the playback in [IxviLinFragment.onPause] and releasing the player in
     * [IxviLinFragment.onDestroyView].
     */
    private var fullscreenChanging: Boolean = false

    /**
     * Records in onPause whether playback was running, so onResume restarts only playback it
     * paused itself.
     */
    private var resumePlaybackOnResume: Boolean = false

    /**
     * Change it only through setAutoFullscreenMode, which also rewires the observers and the
     * layout listener for the new mode.
     */
    var autoFullscreenMode = AdClickBehavior.DISABLED
        private set

    /**
     * An ActivityInfo.SCREEN_ORIENTATION_* value. It is sent as an extra to the fullscreen
     * activity and requested directly in self-handled mode. In either auto mode,
     * setRequiredFullscreenOrientation keeps it to landscape-type values.
     */
    private var requiredFullscreenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    private var requiredExitFullscreenOnEnd = false

    /**
     * Holds a Configuration.ORIENTATION_* value, not an ActivityInfo constant. While it is
     * non-null, OrientationListener drops every callback until that orientation is reported. It is
     * saved as -1 when null.
     */
    var ignoreOrientationUntil: Int? = null

    /**
     * Builds the root container on each view creation; a fresh IxviLinView is added only when
     * firstAttach is true.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = FrameLayout(requireContext()).apply {
            setBackgroundColor(Color.BLACK)
            // Must equal the name passed to makeSceneTransitionAnimation, so that this root acts
            // as the shared element when fullscreen opens.
            transitionName = "player"
            id = ViewIds.fragmentRoot
        }

        // On a newly constructed fragment, autoFullscreenMode is still DISABLED here because the
        // mode is restored only in onViewCreated, so the restored orientation passes through the
        // portrait filter unchanged.
        if (savedInstanceState != null) {
            fullscreenChanging = savedInstanceState.getBoolean("IxviLinFragment:STATE_IS_FULLSCREEN_CHANGING")

            setRequiredFullscreenOrientation(savedInstanceState.getInt("IxviLinFragment:STATE_REQUIRED_FULLSCREEN_ORIENTATION"))
            setRequiredExitFullscreenOnEnd(savedInstanceState.getBoolean("IxviLinFragment:STATE_IS_REQUIRED_EXIT_FULLSCREEN_ON_END"))

            // -1 is the sentinel onSaveInstanceState writes for null. For example, a saved
            // ORIENTATION_PORTRAIT comes back as that value, and a saved -1 comes back as null.
            ignoreOrientationUntil = savedInstanceState.getInt("IxviLinFragment:STATE_IGNORE_ORIENTATION_CHANGE_UNTIL_ORIENTATION", -1)
                .takeIf { it != -1 }

            backupPortraitOrientation = savedInstanceState
                .getInt("IxviLinFragment:STATE_BACKUP_PORTRAIT_ORIENTATION", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

            // When the saved state says fullscreen was changing, no new IxviLinView is created
            // or attached below. playerView is then left to whatever attachPlayerView set on this
            // instance.
            firstAttach = !fullscreenChanging
        }

        // The view gets its id before it is added, so it is found under ViewIds.playerView.
        // attachPlayerView then initializes the lateinit field.
        if (firstAttach) {
            val playerView = IxviLinView(requireContext())
            playerView.id = ViewIds.playerView
            rootView.addView(playerView)

            attachPlayerView(playerView)
        }

        return rootView
    }

    /**
     * The back-link from the view to this fragment is set only for a view this fragment created.
     * The mode is restored here rather than in onCreateView because setAutoFullscreenMode touches
     * the view and the activity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (firstAttach) {
            playerView.fragment = this
        }

        if (savedInstanceState != null) {
            // -1 means the key is missing and gives DISABLED. Any other value indexes
            // AdClickBehavior.values(); for example, 1 selects the second constant. A restored
            // DISABLED matches the current mode and returns early.
            val modeOrdinal = savedInstanceState.getInt("IxviLinFragment:STATE_AUTO_FULLSCREEN_MODE", -1)
            setAutoFullscreenMode(
                if (modeOrdinal != -1) AdClickBehavior.values()[modeOrdinal] else AdClickBehavior.DISABLED
            )
        }
    }

    /**
     * Each key mirrors one read in onCreateView or onViewCreated. Setting stateSaved tells
     * onDestroyView to keep playing and casting state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean("IxviLinFragment:STATE_IS_FULLSCREEN_CHANGING", fullscreenChanging)

        outState.putInt("IxviLinFragment:STATE_REQUIRED_FULLSCREEN_ORIENTATION", requiredFullscreenOrientation)
        outState.putEnum("IxviLinFragment:STATE_AUTO_FULLSCREEN_MODE", autoFullscreenMode)
        outState.putBoolean("IxviLinFragment:STATE_IS_REQUIRED_EXIT_FULLSCREEN_ON_END", requiredExitFullscreenOnEnd)

        // Null is stored as -1, which onCreateView maps back to null.
        outState.putInt(
            "IxviLinFragment:STATE_IGNORE_ORIENTATION_CHANGE_UNTIL_ORIENTATION",
            ignoreOrientationUntil ?: -1
        )

        outState.putInt("IxviLinFragment:STATE_BACKUP_PORTRAIT_ORIENTATION", backupPortraitOrientation)

        stateSaved = true
    }

    /**
     * While fullscreen is changing, resumePlaybackOnResume is left untouched and playback keeps
     * running through the handoff.
     */
    override fun onPause() {
        // Playback is paused only when fullscreen is not changing.
        if (!fullscreenChanging) {
            // Playback that was ongoing is continued in onResume
            resumePlaybackOnResume = isPlaybackOngoing
            setPlaying(false)
        }

        super.onPause()
    }

    /**
     * Re-enables observation stopped in onStop, resumes only playback that onPause stopped, then
     * clears ignoreOrientationUntil if the device already reached that target.
     */
    override fun onResume() {
        super.onResume()

        // Continue to observe orientation changes after process resumed from background
        orientationObserver?.setEnabled(true)

        // Continue the playback that was paused in onPause
        if (resumePlaybackOnResume) {
            resumePlaybackOnResume = false
            setPlaying(true)
        }

        // When there is no observer and no target, both sides are null and the assignment is a
        // no-op.
        if (ignoreOrientationUntil == orientationObserver?.getOrientation()) {
            ignoreOrientationUntil = null  // Target orientation successfully reached and can be cleaned up
        }
    }

    /**
     * Clearing stateSaved here means onDestroyView keeps playback only if onSaveInstanceState ran
     * after the latest onStop.
     */
    override fun onStop() {
        super.onStop()

        // Stop observing orientation changes while the process in background
        orientationObserver?.setEnabled(false)

        stateSaved = false
    }

    /**
     * Skipping the whole block while fullscreenChanging is true leaves the view, its listeners and
     * the observer intact for the fragment that takes it over.
     */
    override fun onDestroyView() {
        if (!fullscreenChanging) { // Do not clear state if fullscreen changing
            if (!stateSaved) { // Keep the playback state when the instance state was saved
                this.setPlaying(false) // Pause the playback when fragment destroyed
                this.setCastingMedia(false)
            }

            orientationObserver?.setEnabled(false)
            orientationObserver = null

            // Makes the next onCreateView build and attach a new IxviLinView, since the current
            // one is released below.
            firstAttach = true

            // Disconnect from playerView
            playerView.onPlaybackListeners.removeNonNull(playbackListener)
            playerView.release()
        }
        super.onDestroyView()
    }

    /**
     * Handles back-press; leaves fullscreen when the fragment handles it itself,
     * otherwise lets the player view process it.
     *
     * @return true if the back-press was consumed
     */
    fun handleBackPressed(): Boolean {
        // Only the self-handled mode leaves fullscreen here. In every other case, or when the
        // layout is not fullscreen, the decision goes to the player view.
        if (autoFullscreenMode == AdClickBehavior.HANDLE_IT_SELF && isFullscreenLayout) {
            // Leave fullscreen when the fragment handles fullscreen itself
            this.setFullscreen(false)
            return true
        }

        return playerView.handleBackPressed()
    }

    /**
     * Returns silently when detached or viewless. The fragment flagged below is the view's current
     * owner, which may be a different instance from this one, such as the fragment inside the
     * fullscreen activity.
     */
    private fun switchFullscreenActivity(fullscreen: Boolean) {
        val activity = activity ?: return
        val fragmentView = view ?: return

        val playerFragment = playerView.fragment
        if (playerFragment != null) {
            // Keep the playback running while fullscreen changes
            playerFragment.fullscreenChanging = true
        }

        // Notify fullscreen layout change listeners
        fullscreenEventListeners.forEach { listener ->
            listener.onFullscreenWillChanged(this, fullscreen)
        }

        if (fullscreen) {
            // Start tracking the fullscreen transition
            FullscreenHandler().startFullscreenTracking(this)

            // The activity receives the required orientation through this extra.
            val intent = Intent(activity, IxviLinFullscreenActivity::class.java)
                .putExtra("IxviLinFullscreenActivity:EXTRA_ORIENTATION", requiredFullscreenOrientation)

            // In NEW_ACTIVITY mode with a portrait reading, this fragment ignores rotation until
            // portrait is seen again, while the fullscreen activity is given landscape as its own
            // target. Every other case clears the filter.
            if (autoFullscreenMode == AdClickBehavior.NEW_ACTIVITY) {
                if (orientationObserver?.getOrientation() == Configuration.ORIENTATION_PORTRAIT) {
                    ignoreOrientationUntil = Configuration.ORIENTATION_PORTRAIT

                    intent.putExtra(
                        "IxviLinFullscreenActivity:EXTRA_IGNORE_ORIENTATION_CHANGE_UNTIL_ORIENTATION",
                        Configuration.ORIENTATION_LANDSCAPE
                    )
                } else {
                    ignoreOrientationUntil = null
                }

            } else {
                ignoreOrientationUntil = null
            }

            // If current layout orientation is compatible with the required fullscreen
            // orientation, open IxviLinFullscreenActivity with a scene transition animation
            val animationPossible = playerView.videoSurfaceView is TextureView
                    && OrientationNames.isOrientationCompatible(
                resources.configuration.orientation, requiredFullscreenOrientation
            )

            if (animationPossible) {
                val videoSurfaceView = playerView.videoSurfaceView as TextureView

                // Set view background to overlay of videoFrame and playerView
                fragmentView.background = videoSurfaceView.bitmap?.let { videoFrame ->
                    BitmapDrawable(resources, videoFrame.overlay(playerView.bitmap))
                }

                // The shared element is the whole fragment root, matched by its "player"
                // transition name.
                val options = ActivityOptionsCompat
                    .makeSceneTransitionAnimation(activity, fragmentView, "player")

                startActivity(intent, options.toBundle())

            } else {
                // Open the fullscreen activity without animation
                intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                startActivity(intent)
            }

        } else {  // Fullscreen requested to be closed
            // Closing finishes the activity of the fragment that currently owns the view.
            // fullscreenChanging on that fragment stays true, as set above, unless the activity
            // was started from a play intent.
            val playerFragment = playerView.fragment ?: return
            val fullscreenActivity = playerFragment.activity ?: return

            (fullscreenActivity as? IxviLinFullscreenActivity)?.let { activityCommon ->
                if (activityCommon.isStartedFromPlayIntent) {
                    // Reset fullscreenChanging flag, changed to true above.
                    playerFragment.fullscreenChanging = false
                }
            }

            fullscreenActivity.finishAfterTransition()

            // After finishAfterTransition, overridePendingTransition(0, 0) suppresses the exit
            // animation when the surface is a SurfaceView.
            if (playerView.videoSurfaceView is SurfaceView) {
                // Disable the transition for SurfaceView
                fullscreenActivity.overridePendingTransition(0, 0)
            }
        }
    }

    /**
     * Handles self-managed fullscreen by requesting an orientation on the hosting activity. Any
     * previous observer is disabled and replaced, and ignoringOrientation makes the new one drop
     * its first callback. The backup is taken only when entering. Leaving requests USER_PORTRAIT,
     * and OrientationObserverListener later restores the backup.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private fun startFullscreenSensor(fullscreen: Boolean) {
        val activity = activity ?: return

        ignoringOrientation = true
        orientationObserver?.setEnabled(false)
        orientationObserver = OrientationMonitor(requireContext(), true).apply {
            listener = orientationObserverListener
            setEnabled(true)
        }

        if (fullscreen) {
            backupPortraitOrientation = activity.requestedOrientation
        }

        activity.requestedOrientation = if (fullscreen) {
            requiredFullscreenOrientation

        } else {
            ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        }
    }

    // Layout & Orientation
    // -------------------------------------------------------------------------------------------

    val isFullscreenLayout: Boolean
        get() {
            // Always true while the view's fragment lives in the fullscreen activity. Otherwise
            // the view bounds, which are relative to its parent, are compared with the screen
            // size. On a 1080x2340 screen, (0,0,1080,2340) is fullscreen and (0,0,1080,608) is
            // not.
            if (playerView.fragment?.activity !is IxviLinFullscreenActivity) {
                val fragmentView = view ?: return false
                val screenSize = requireContext().screenSize
                return fragmentView.left == 0 && fragmentView.top == 0
                        && fragmentView.right == screenSize.width && fragmentView.bottom == screenSize.height
            }
            return true
        }

    /**
     * Changes fullscreen state according to the current auto fullscreen mode.
     */
    fun setFullscreen(fullscreen: Boolean) {
        // Requests matching the current layout are no-ops; for example, setFullscreen(true) inside
        // the fullscreen activity does nothing.
        if (fullscreen == isFullscreenLayout) {
            return  // Fullscreen already set
        }

        // DISABLED and NEW_ACTIVITY both use the separate activity; only HANDLE_IT_SELF rotates
        // the hosting activity.
        when (autoFullscreenMode) {
            AdClickBehavior.DISABLED, AdClickBehavior.NEW_ACTIVITY -> {
                switchFullscreenActivity(fullscreen)
            }
            AdClickBehavior.HANDLE_IT_SELF -> {
                startFullscreenSensor(fullscreen)
            }
        }
    }

    /**
     * Changes required fullscreen orientation.
     *
     * With an auto fullscreen mode other than DISABLED, portrait and free-rotating
     * orientations are ignored.
     */
    fun setRequiredFullscreenOrientation(value: Int) {
        // Unchanged values return before logging and before touching any activity.
        if (value == requiredFullscreenOrientation) return

        // autoFullscreenMode must be assigned before this setter is called with a new mode's
        // orientation. setAutoFullscreenMode does that by assigning the mode first and then
        // passing SENSOR_LANDSCAPE, which this filter accepts.
        if (autoFullscreenMode == AdClickBehavior.NEW_ACTIVITY || autoFullscreenMode == AdClickBehavior.HANDLE_IT_SELF) {
            if (value == SCREEN_ORIENTATION_UNSPECIFIED || value == SCREEN_ORIENTATION_SENSOR
                || value == SCREEN_ORIENTATION_SENSOR_PORTRAIT || value == SCREEN_ORIENTATION_USER_PORTRAIT
                || value == SCREEN_ORIENTATION_PORTRAIT || value == SCREEN_ORIENTATION_USER
                || value == SCREEN_ORIENTATION_REVERSE_PORTRAIT || value == SCREEN_ORIENTATION_FULL_SENSOR
            ) {
                // Don't allow portrait or free-rotating orientation in auto-fullscreen modes
                return
            }
        }

        PlayerLog.debug("Player", "setRequiredFullscreenOrientation(orientation: ${OrientationNames.getOrientationName(value)})")

        requiredFullscreenOrientation = value

        // Guards calls made from onCreateView before attachPlayerView. The new orientation is
        // pushed live only when the view's owner is in the fullscreen activity.
        if (this::playerView.isInitialized) {
            // Notify IxviLinFullscreenActivity that orientation changed.
            val common = playerView.fragment?.activity as? IxviLinFullscreenActivity
            common?.requestedOrientation = value
        }
    }

    /**
     * Changes whether fullscreen is exited when the media ends.
     *
     * @param value - boolean indicates required state
     */
    fun setRequiredExitFullscreenOnEnd(value: Boolean) {
        // Stored value is read back through isAutoFullscreenRequired by the playback-end and
        // next-play listeners.
        PlayerLog.debug("Player", "setRequiredExitFullscreenOnEnd(required: $value)")
        requiredExitFullscreenOnEnd = value
    }

    /**
     * Changes current auto fullscreen mode.
     */
    @SuppressLint("SourceLockedOrientationActivity", "SwitchIntDef")
    fun setAutoFullscreenMode(value: AdClickBehavior) {
        // Requires an attached fragment for NEW_ACTIVITY and HANDLE_IT_SELF, since both call
        // requireActivity. The layout listener is removed on every change, so it stays registered
        // at most once and only in HANDLE_IT_SELF.
        if (value == autoFullscreenMode) return

        PlayerLog.debug("Player", "setAutoFullscreenMode(mode: $value)")
        autoFullscreenMode = value

        view?.removeOnLayoutChangeListener(layoutChangeListener)

        when (value) {
            // Without an auto mode, no rotation triggers fullscreen, so the observer is dropped.
            AdClickBehavior.DISABLED -> {
                // Disable fullscreen orientation change listener
                orientationObserver?.setEnabled(false)
                orientationObserver = null
            }

            // Locks the host to SENSOR_PORTRAIT when its requested orientation is free or
            // landscape. For example, UNSPECIFIED becomes SENSOR_PORTRAIT, while PORTRAIT is left
            // unchanged.
            AdClickBehavior.NEW_ACTIVITY -> {
                // Choose portrait orientation
                if (requireActivity().requestedOrientation == SCREEN_ORIENTATION_UNSPECIFIED ||
                    requireActivity().requestedOrientation == SCREEN_ORIENTATION_LANDSCAPE ||
                    requireActivity().requestedOrientation == SCREEN_ORIENTATION_USER ||
                    requireActivity().requestedOrientation == SCREEN_ORIENTATION_SENSOR ||
                    requireActivity().requestedOrientation == SCREEN_ORIENTATION_SENSOR_LANDSCAPE ||
                    requireActivity().requestedOrientation == SCREEN_ORIENTATION_REVERSE_LANDSCAPE ||
                    requireActivity().requestedOrientation == SCREEN_ORIENTATION_FULL_SENSOR ||
                    requireActivity().requestedOrientation == SCREEN_ORIENTATION_USER_LANDSCAPE
                ) {
                    requireActivity().requestedOrientation = SCREEN_ORIENTATION_SENSOR_PORTRAIT
                }

                // Choose landscape orientation
                if (requiredFullscreenOrientation == SCREEN_ORIENTATION_UNSPECIFIED ||
                    requiredFullscreenOrientation == SCREEN_ORIENTATION_SENSOR ||
                    requiredFullscreenOrientation == SCREEN_ORIENTATION_SENSOR_PORTRAIT ||
                    requiredFullscreenOrientation == SCREEN_ORIENTATION_USER_PORTRAIT ||
                    requiredFullscreenOrientation == SCREEN_ORIENTATION_PORTRAIT ||
                    requiredFullscreenOrientation == SCREEN_ORIENTATION_USER ||
                    requiredFullscreenOrientation == SCREEN_ORIENTATION_REVERSE_PORTRAIT ||
                    requiredFullscreenOrientation == SCREEN_ORIENTATION_FULL_SENSOR
                ) {
                    // The mode was assigned above, so the filter already applies, and
                    // SENSOR_LANDSCAPE passes it.
                    setRequiredFullscreenOrientation(SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
                }

                // The observer is created only inside the fullscreen activity or when the current
                // layout is portrait-compatible, and its creation is deferred through
                // postWhenViewCreated.
                val isFullscreenActivity = activity is IxviLinFullscreenActivity
                val isActivityLayoutCompatible = OrientationNames.isOrientationCompatible(
                    resources.configuration.orientation, SCREEN_ORIENTATION_SENSOR_PORTRAIT
                )

                // Enable fullscreen orientation change listener
                if (isFullscreenActivity || isActivityLayoutCompatible) {
                    // Start observing orientation changes in the fullscreen activity
                    // or when the current layout is portrait

                    postWhenViewCreated {
                        orientationObserver = OrientationMonitor(requireContext())
                        orientationObserver?.listener = orientationListener
                        orientationObserver?.setEnabled(true)
                    }
                }
            }

            // Fixed orientations on the host are reset to UNSPECIFIED. Free ones such as SENSOR,
            // USER, FULL_SENSOR and UNSPECIFIED are left as they are.
            AdClickBehavior.HANDLE_IT_SELF -> {
                // Release fixed orientations of the hosting activity
                when (requireActivity().requestedOrientation) {
                    SCREEN_ORIENTATION_LANDSCAPE, SCREEN_ORIENTATION_PORTRAIT,
                    SCREEN_ORIENTATION_USER_LANDSCAPE, SCREEN_ORIENTATION_USER_PORTRAIT,
                    SCREEN_ORIENTATION_LOCKED, SCREEN_ORIENTATION_SENSOR_LANDSCAPE,
                    SCREEN_ORIENTATION_SENSOR_PORTRAIT, SCREEN_ORIENTATION_REVERSE_LANDSCAPE,
                    SCREEN_ORIENTATION_REVERSE_PORTRAIT -> {

                        requireActivity().requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
                    }
                }

                // Choose landscape orientation
                if (requiredFullscreenOrientation == SCREEN_ORIENTATION_UNSPECIFIED ||
                    requiredFullscreenOrientation == SCREEN_ORIENTATION_SENSOR ||
                    requiredFullscreenOrientation == SCREEN_ORIENTATION_SENSOR_PORTRAIT ||
                    requiredFullscreenOrientation == SCREEN_ORIENTATION_USER_PORTRAIT ||
                    requiredFullscreenOrientation == SCREEN_ORIENTATION_PORTRAIT ||
                    requiredFullscreenOrientation == SCREEN_ORIENTATION_USER ||
                    requiredFullscreenOrientation == SCREEN_ORIENTATION_REVERSE_PORTRAIT ||
                    requiredFullscreenOrientation == SCREEN_ORIENTATION_FULL_SENSOR
                ) {
                    setRequiredFullscreenOrientation(SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
                }

                // Start listening layout changes to report fullscreen state
                view?.addOnLayoutChangeListener(layoutChangeListener)
            }
        }
    }

    // Extend player view
    // -------------------------------------------------------------------------------------------

    /**
     * Attach specified [playerView] to fragment.
     */
    fun attachPlayerView(playerView: IxviLinView) {
        this.playerView = playerView
        playerView.prepare()

        playerView.onPlaybackListeners.addNonNull(playbackListener)

        orientationObserver?.setEnabled(true)

        PlayerListeners.attach(this)
    }


    /**
     * Returns the attached player view.
     */
    fun getPlayerView() = playerView


    /**
     * OrientationListener reads this on both this fragment and the view's owner to skip rotations
     * during a handoff.
     */
    val isFullscreenChanging : Boolean
    get() = fullscreenChanging

    /**
     * Returns true if fullscreen should be exited when the media ends.
     */
    val isAutoFullscreenRequired : Boolean
    get() = requiredExitFullscreenOnEnd

    // Get / Set
    // -------------------------------------------------------------------------------------------

    fun getLiveRestartDate() = playerView.liveRestartDate

    fun getVolume() = playerView.volume

    fun getMediaProvider() = playerView.mediaProvider

    fun getMediaController() =  playerView.mediaController

    fun getMaxVideoResolution()= playerView.maxVideoResolution

    fun getPreferredSubtitlesLanguage() = playerView.preferredSubtitlesLanguage

    fun setPreferredSubtitlesLanguage(locale: String?) {
        playerView.preferredSubtitlesLanguage = locale
    }

    fun setVolume(volume: Float) {
        playerView.volume = volume
    }

    fun setMuted(muted: Boolean) {
        playerView.isMuted = muted
    }

    fun setLiveRestartDate(liveRestartDate: Date?) {
        playerView.liveRestartDate = liveRestartDate
    }

    fun setMaxVideoResolution(value: VideoResolution?) {
        playerView.maxVideoResolution = value
    }

    fun setMediaController(value: MediaController?) {
        playerView.mediaController = value
    }

    fun setMediaProvider(value: MediaProvider?) {
        playerView.mediaProvider = value
    }

    /**
     * False when the fragment has no activity.
     */
    val isPictureInPicture: Boolean
        get() = activity?.isInPictureInPictureMode == true

    val isPlayerReady: Boolean
        get() = playerView.isPrepared

    val isLoading: Boolean
        get() = playerView.isLoading

    fun resetPlayback() = playerView.resetPlayback()

    fun clearPlayerState() = playerView.clearState()

    fun getAvailableAudioLanguages() = playerView.availableAudioLanguages

    fun getAvailableSubtitlesLanguages() = playerView.availableSubtitlesLanguages

    fun getAvailableVideoResolutions() = playerView.availableVideoResolutions

    fun getCastDeviceState() = playerView.castDeviceState

    fun getChapters() = playerView.chapters

    fun getContentDuration() = playerView.contentDuration

    fun getContentPosition() = playerView.contentPosition

    fun getCurrentAudioLanguage() = playerView.currentAudioLanguage

    /**
     * Used by onPause, onResume and onDestroyView as well as by callers.
     */
    fun setPlaying(playing: Boolean) {
        playerView.isPlaying = playing
    }

    fun setPreferredAudioLanguage(language: String?) {
        playerView.preferredAudioLanguage = language
    }

    fun setAdWatchThreshold(value: Long) {
        playerView.adWatchThreshold = value
    }

    fun setAutoPlayEnabled(value: Boolean) {
        playerView.isAutoPlayEnabled = value
    }

    fun setCastingMedia(value: Boolean) {
        playerView.isCastingMedia = value
    }

    fun getAdGroups() = playerView.adGroups

    fun setContentPosition(value: Long) {
        playerView.contentPosition =value
    }

    fun getAdsManager() = playerView.adsManager

    fun setErrorHandler(value: ErrorHandler?) {
        playerView.errorHandler = value
    }

    fun setStreams(value: Collection<MediaStream>) {
        playerView.setStreams(value)
    }

    val analyticsCollectors: MutableCollection<AnalyticsCollector>
        get() = playerView.analyticsCollectors

    val adEventListeners: MutableCollection<AdListener>
        get() = playerView.onAdEventListeners

    val adPlaybackListeners: MutableCollection<AdProgressListener>
        get() = playerView.onAdPlaybackListeners

    val castEventListeners : MutableCollection<DataCallback>
        get() = playerView.onCastEventListeners

    /**
     * switchFullscreenActivity and LayoutChangeListener iterate this collection to send fullscreen
     * callbacks.
     */
    val fullscreenEventListeners : MutableCollection<FullscreenListener>
        get() = playerView.onFullscreenEventListeners

    val playbackErrorListeners : MutableCollection<TextCallback>
        get() = playerView.onPlaybackErrorListeners

    /**
     * Same collection that attachPlayerView adds the internal playbackListener to.
     */
    val playbackListeners : MutableCollection<PlaybackListener>
        get() = playerView.onPlaybackListeners

    val playerEventListeners : MutableCollection<PlayerStateListener>
        get() = playerView.onPlayerEventListeners

    val userInteractionListeners : MutableCollection<InputListener>
        get() = playerView.onUserInteractionListeners

    val isAdPlaying : Boolean
        get() = playerView.isAdPlaying

    val isAdBreakActive : Boolean
        get() = playerView.isAdPlaying

    val isBuffering : Boolean
        get() = playerView.isBuffering

    val isCastActive : Boolean
        get() = playerView.isCastingMedia

    val isMediaLoaded : Boolean
        get() = playerView.isMediaProviderLoaded

    val isLiveStream : Boolean
        get() = playerView.isLive

    val isSeekable : Boolean
        get() = playerView.isSeekable

    val isMuted
    get() = playerView.isMuted

    /**
     * Read in onPause to decide whether onResume should restart playback.
     */
    val isPlaybackOngoing
    get() = playerView.isPlaying

    /**
     * Public way to set the flag consulted by onPause, onDestroyView and OrientationListener.
     * switchFullscreenActivity sets the field directly on the owning fragment.
     */
    fun setFullscreenChanging(boolean: Boolean) {
        this.fullscreenChanging = boolean

    }

    // Listeners & Observers
    // -------------------------------------------------------------------------------------------

    private class OrientationListener(private val fragment: IxviLinFragment) : OrientationMonitor.OnOrientationChangeListener {
        /**
         * Main-looper handler used only for the debounce; removeCallbacksAndMessages(null) cancels
         * everything posted on it.
         */
        private val handler = Handler(Looper.getMainLooper())
        /**
         * Last reported orientation; the delayed block acts only if it still equals the
         * orientation captured when that block was posted.
         */
        private var pendingOrientation: Int? = null
        /**
         * Drops callbacks during any fullscreen handoff, then applies the ignoreOrientationUntil
         * filter before debouncing.
         */
        override fun onOrientationChange(observer: OrientationMonitor, orientation: Int, portrait: Boolean) {
            if (fragment.isFullscreenChanging) {
                return  // Ignore orientation change while fullscreen changes
            }
            val fragmentPlaybackController = fragment.getPlayerView().fragment
            if (fragmentPlaybackController == null || fragmentPlaybackController.isFullscreenChanging) {
                return // Ignore orientation change without a fragment or while its fullscreen changes
            }

            // For example, with the target set to portrait, a landscape callback is dropped; a
            // portrait callback clears the target and carries on.
            if (fragment.ignoreOrientationUntil != null) {
                if (fragment.ignoreOrientationUntil != orientation) {
                    return
                }
                fragment.ignoreOrientationUntil = null
            }

            // Debounce orientation changes
            handler.removeCallbacksAndMessages(null) // Cancel enqueued if called again.
            // Only the last rotation within 200 ms survives. With exit-on-end required, rotation
            // near the end is ignored: for a duration of 60000 and a position of 59700, the check
            // 59700 < 59500 fails and nothing happens.
            handler.postDelayedAction(200) {
                if (fragment.view != null // Check fragment view not destroyed.
                    && pendingOrientation != null && pendingOrientation == orientation // Orientation not changed before run.
                    && fragment.getMediaProvider() != null // Already prepared to run.
                    && (!fragment.isAutoFullscreenRequired || fragment.getContentPosition() < fragment.getContentDuration() - 500)
                ) {
                    PlayerLog.debug(
                        "Player",
                        "onOrientationChanged(orientation: " + OrientationNames.getOrientationShortName(orientation) + ")"
                    )
                    // Landscape enters fullscreen and any other orientation leaves it.
                    fragment.setFullscreen(orientation == Configuration.ORIENTATION_LANDSCAPE)
                }
            }
            // Recorded after posting, so the delayed block compares against the newest reading
            // when it runs.
            pendingOrientation = orientation
        }
    }

    private inner class OrientationObserverListener : OrientationMonitor.OnOrientationChangeListener {
        /**
         * Once the device matches the layout (landscape in fullscreen, portrait outside it), the
         * observer is disabled. The backed-up orientation is restored 500 ms later, and only if
         * the configuration still matches, so an intervening rotation back cancels the restore.
         */
        override fun onOrientationChange(observer: OrientationMonitor, orientation: Int, portrait: Boolean) {
            if (ignoringOrientation) {
                // Skip the first callback after observing started
                ignoringOrientation = false
                return
            }

            if (isFullscreenLayout && orientation == Configuration.ORIENTATION_LANDSCAPE ||
                !isFullscreenLayout && orientation == Configuration.ORIENTATION_PORTRAIT
            ) {
                // Once the layout reached the orientation, restore the backed-up orientation
                runOnMainThreadDelayed(500) {
                    if (resources.configuration.orientation == orientation) {
                        activity?.requestedOrientation = backupPortraitOrientation
                    }
                }

                // Disable observer until return to fullscreen
                observer.setEnabled(false)
            }
        }
    }

    /**
     * Leaves fullscreen at the end of media when exit-on-end is set. For a list of three
     * providers, index 1 is below lastIndex 2 and nothing happens; at index 2 the code proceeds.
     * An active next-play countdown defers the exit to NextPlayListener.
     */
    private inner class PlaybackEndListener : PlaybackListener {
        override fun onPlaybackEvent(event: PlaybackEvent) {
            if (isAutoFullscreenRequired && event == PlaybackEvent.END && isFullscreenLayout) {
                val mediaProvider = getMediaProvider()
                if (!(mediaProvider is MediaProviderList && mediaProvider.index < mediaProvider.mediaProviders.lastIndex)) {
                    // Single media or last list item
                    val nextPlayController = mediaProvider?.nextPlayController
                    if (nextPlayController != null && nextPlayController.isCountdownActive) {
                        nextPlayController.nextPlayListeners.addNonNull(nextPlayListener)

                    } else {
                        setFullscreen(false)
                    }
                }
            }
        }
    }

    /**
     * CANCELED exits fullscreen if that is still required. COUNTDOWN_STARTED keeps this listener
     * registered, and every other event, CANCELED included, unregisters it.
     */
    private inner class NextPlayListener : PlayNextListener {
        override fun onPlayNextEvent(event: PlayNextEvent, mediaInfo: MediaInfo) {
            if (event == PlayNextEvent.CANCELED) {
                if (isAutoFullscreenRequired && isFullscreenLayout) {
                    setFullscreen(false)
                }
            } else if (event == PlayNextEvent.COUNTDOWN_STARTED) {
                return
            }

            getMediaProvider()?.nextPlayController?.nextPlayListeners?.removeNonNull(this)
        }
    }

    /**
     * Fires only when the bounds actually change. The fullscreen state is computed once from the
     * new layout, and will-change and did-change are sent back to back with the same value.
     */
    private inner class LayoutChangeListener : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                val fullscreen = isFullscreenLayout

                // Notify fullscreen listeners about the layout change
                for (listener in fullscreenEventListeners) {
                    listener.onFullscreenWillChanged(this@IxviLinFragment, fullscreen)
                    listener.onFullscreenDidChanged(this@IxviLinFragment, fullscreen)
                }
            }
        }
    }
}

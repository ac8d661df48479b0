/*
 * Hosts a controller view inside a player's container and keeps the right controller fragment in
 * its main_content area as player, playback, ad, next-play and fullscreen events arrive.
 * attachToContainer must run before nearly everything else: it fills the lateinit player,
 * container and view fields, registers each listener and adds the root view, and isAttached checks
 * that view's parent. detach removes the same listeners and the view. Visibility goes through
 * setControlsVisible, either instantly or through one shared fade animator, and that animator's
 * end callback schedules a timed hide on live streams. A loading spinner is shown or hidden around
 * these changes according to the current fragment, the player's loading or mute state, and whether
 * the controls are on screen.
 */
package com.evnorix.ixvilin.ralravik.controller

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import player.playback.Ad
import app.playback.ThreadSafeCollection
import com.evnorix.ixvilin.MediaController
import com.evnorix.ixvilin.MediaProvider
import com.evnorix.ixvilin.IxviLinFragment
import com.evnorix.ixvilin.model.MediaInfo
import com.evnorix.ixvilin.utils.extensions.addNonNull
import com.evnorix.ixvilin.utils.extensions.readBoolean as readNullableBoolean
import com.evnorix.ixvilin.utils.extensions.removeNonNull
import com.evnorix.ixvilin.utils.extensions.runOnMainThread
import com.evnorix.ixvilin.utils.extensions.writeBoolean as writeNullableBoolean
import debug.ObjectTracker
import app.player.ui2.AdOverlayFragment
import app.player.ui2.BaseControllerFragment
import app.player.ui2.BaseControllerFragment.LayoutType
import app.player.ui2.CoverFragment
import app.player.ui2.ErrorFragment
import app.player.ui2.NextPlayFragment
import app.player.ui2.PlayerControlsFragment
import fragments.SeekFragment
import ixvilin.events.AdListener
import ixvilin.events.BooleanCallback
import ixvilin.events.FullscreenListener
import ixvilin.events.PlayNextListener
import ixvilin.events.PlaybackListener
import ixvilin.events.PlayerSettingsListener
import ixvilin.events.PlayerStateListener
import resources.R
import com.evnorix.ixvilin.utils.DensityUtils
import viewutils.LoadingSpinner
import java.util.HashSet
import java.util.Timer
import java.util.TimerTask

/**
 * Controller that inflates the ralravik layout into a container, swaps controller fragments by
 * player state and fades the controls. Only three booleans are parceled.
 */
class RalravikMediaController() : MediaController {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RalravikMediaController> {
            override fun createFromParcel(source: Parcel): RalravikMediaController {
                return RalravikMediaController(source)
            }

            override fun newArray(size: Int): Array<RalravikMediaController?> {
                return arrayOfNulls(size)
            }
        }

        // Container height below which the small layout is used
        private val SMALL_LAYOUT_THRESHOLD = DensityUtils.dpToPx(240F)
    }

    private lateinit var ixviLin: IxviLinFragment
    private lateinit var container: ViewGroup
    private lateinit var contentView: View
    /**
     * Null until attachToContainer inflates the layout; isAttached is derived from whether this
     * view has a parent.
     */
    private var rootView: ViewGroup? = null
    /**
     * showFragment assigns this right after commit, before the asynchronous transaction has run;
     * HideControlsAction reads it too.
     */
    internal var currentFragment: BaseControllerFragment? = null
    /**
     * scheduleHide replaces this task and the timer together; a fade start and setKeepShown(true)
     * cancel the pending task.
     */
    private var hideTimerTask: TimerTask? = null
    private var hideTimer: Timer? = null
    private var mediaProvider: MediaProvider? = null
    private lateinit var loadingView: ImageView
    /**
     * Last container height seen; onContainerLayout rebuilds the fragment when the container
     * reports a different one.
     */
    private var containerHeight: Int = 0
    private val loadingSpinner = LoadingSpinner()
    /**
     * One animator serves both fade directions, so a new fade cancels whatever fade is running.
     */
    private val fadeAnimator = ValueAnimator()
    /**
     * A PLAY event sets this and a media provider change clears it; while it is set,
     * canShowCoverImage returns false.
     */
    private var playStarted: Boolean = false
    /**
     * Every showFragment recomputes this and showLoading reads it to size the spinner; before the
     * first showFragment it is SMALL.
     */
    private var layoutType = LayoutType.SMALL
    /**
     * While true, scheduleHide returns without scheduling anything.
     */
    private var keepShown = false

    val hideDelayMillis: Long = 2500
    /**
     * 2 * 3600 * 1000 = 7,200,000 ms, which is two hours.
     */
    val idleTimeoutMillis: Long = 2 * 3600 * 1000

    /**
     * Setting the current value does nothing. Enabling during picture-in-picture shows the ad
     * overlay. Disabling while the ad overlay is current falls back to the normal controls.
     */
    override var isControlsEnabled = true
        set(value) {
            if (value == field) {
                return
            }
            field = value
            if (value) {
                if (ixviLin.isPictureInPicture && (isControlsEnabled || !ixviLin.isBuffering))
                    showFragment(AdOverlayFragment())
            } else if (currentFragment is AdOverlayFragment) {
                showFragment(PlayerControlsFragment())
            }
        }
    override val audioTracks = ThreadSafeCollection<PlayerSettingsListener>(HashSet())
    /**
     * Each callback gets the requested visibility at the end of every setControlsVisible call that
     * passes its early returns, including animated calls before the fade finishes.
     */
    override val subtitleTracks = ThreadSafeCollection<BooleanCallback>(HashSet())

    override val isAttached
        get() = (rootView?.parent != null)

    /**
     * Any alpha above zero counts, so during a fade-out the controls still report visible until
     * the last frame.
     */
    override val isControlsVisible: Boolean
        get() {
            return isAttached && contentView.visibility == View.VISIBLE && contentView.alpha != 0F
        }

    /**
     * False when no fragment is current.
     */
    override val isFullscreen
        get() = currentFragment?.isCompactMode ?: false

    /**
     * PLAY also records that playback began, which rules out the cover image until the provider
     * changes. Events other than the four listed are ignored.
     */
    private val playbackEventListener = object : PlaybackListener {
        override fun onPlaybackEvent(event: PlaybackListener.PlaybackEvent) {
            when (event) {
                PlaybackListener.PlaybackEvent.PLAY -> {
                    playStarted = true
                    hideLoading()
                }

                PlaybackListener.PlaybackEvent.PAUSE,
                PlaybackListener.PlaybackEvent.END -> hideLoading()

                PlaybackListener.PlaybackEvent.BUFFERING -> showLoading()
                else -> {
                }
            }
        }
    }

    private val playerEventListener = object : PlayerStateListener {
        override fun onPlayerStateChanged(player: IxviLinFragment, event: PlayerStateListener.PlayerStateEvent) {
            when (event) {
                // The countdown listener moves from the old provider to the new one before the
                // fragment is re-picked, so next-play events arrive only from the provider now in
                // use.
                PlayerStateListener.PlayerStateEvent.MEDIA_PROVIDER_CHANGED -> {
                    playStarted = false
                    mediaProvider?.nextPlayController?.nextPlayListeners?.removeNonNull(countdownListener)
                    mediaProvider = ixviLin.getMediaProvider()
                    mediaProvider?.nextPlayController?.nextPlayListeners?.addNonNull(countdownListener)
                    updateControllerFragment()
                    // Hides instantly, without a fade; setControlsVisible still refuses while
                    // playback is ongoing or while the fragment disallows hiding.
                    setControlsVisible(false, false)
                }

                PlayerStateListener.PlayerStateEvent.MEDIA_PROVIDER_LOADED -> updateControllerFragment()

                // Casting swaps in the normal controls and fades them in.
                PlayerStateListener.PlayerStateEvent.START_CASTING_MEDIA -> {
                    showFragment(PlayerControlsFragment())
                    animateControlsVisible(true)
                }

                else -> {
                }
            }
        }
    }

    private val fullscreenListener = object : FullscreenListener {
        // Hides the controls without animation before the fullscreen switch, except while the
        // cover fragment is shown.
        override fun onFullscreenWillChanged(player: IxviLinFragment, value: Boolean) {
            if (currentFragment !is CoverFragment) {
                setControlsVisible(false, false)
            }
        }
    }

    /**
     * Kept in a field so detach can remove the same instance that attachToContainer added.
     */
    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener { onContainerLayout() }

    /**
     * A countdown start shows the next-play fragment, a cancel returns to the normal controls, and
     * PLAY_NEXT re-runs the priority choice in updateControllerFragment.
     */
    private val countdownListener = object : PlayNextListener {
        override fun onPlayNextEvent(event: PlayNextListener.PlayNextEvent, mediaInfo: MediaInfo) {
            when (event) {
                PlayNextListener.PlayNextEvent.COUNTDOWN_STARTED -> showFragment(NextPlayFragment())
                PlayNextListener.PlayNextEvent.CANCELED -> showFragment(PlayerControlsFragment())
                PlayNextListener.PlayNextEvent.PLAY_NEXT -> updateControllerFragment()
                else -> {
                }
            }
        }
    }

    private val adListener = object : AdListener {
        override fun onAdEvent(event: AdListener.AdEvent, ad: Ad) {
            // An ad start shows the overlay; when controls are enabled, the buffering state does
            // not matter.
            if (event == AdListener.AdEvent.STARTED && (isControlsEnabled || !ixviLin.isBuffering))
                showFragment(AdOverlayFragment())
        }

        // After each ad break the normal controls come back, hidden without animation.
        override fun onAdBreakPlayed(type: Ad.AdType, breakIndex: Int) {
            showFragment(PlayerControlsFragment())
            setControlsVisible(false, false)
        }
    }

    /**
     * Reads the three booleans in the order writeToParcel writes them; the !! throws if a value
     * reads back as null.
     */
    private constructor(parcel: Parcel) : this() {
        playStarted = parcel.readNullableBoolean()!!
        setControlsVisible(parcel.readNullableBoolean()!!, false)
        isControlsEnabled = parcel.readNullableBoolean()!!
    }

    init {
        ObjectTracker.register(this, "AlbertMediaController")

        // Fades last 250 ms, and each frame writes the animated value straight into contentView's
        // alpha.
        fadeAnimator.duration = 250
        fadeAnimator.addUpdateListener { animator -> contentView.alpha = animator.animatedValue as Float }
        fadeAnimator.addListener(object : Animator.AnimatorListener {
            // ValueAnimator.cancel calls onAnimationCancel and then onAnimationEnd, so this flag
            // keeps a replaced fade from running the end logic.
            private var animationCancelled: Boolean = false

            override fun onAnimationStart(animation: Animator) {
                // The view is made visible in both directions so every frame of the fade is drawn,
                // and any pending hide is dropped while the fade runs.
                contentView.visibility = View.VISIBLE
                currentFragment?.onFullscreenChanged(true)
                hideTimerTask?.cancel()
                animationCancelled = false
            }

            override fun onAnimationEnd(animation: Animator) {
                // A null context means the player fragment is no longer attached, so nothing is
                // touched. The end state is read from alpha: a fade that ended at 1 starts the
                // hide timer; one that ended at 0 sets GONE, tells the fragment and brings the
                // spinner back if the player is still loading.
                if (!animationCancelled && ixviLin.context != null) {
                    if (isControlsVisible)
                        scheduleHide()
                    else {
                        contentView.visibility = View.GONE
                        currentFragment?.onFullscreenChanged(false)
                        if (ixviLin.isLoading)
                            showLoading()
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                hideTimerTask?.cancel()
                animationCancelled = true
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    /**
     * Order matters here. The layout is inflated without a parent, so isAttached stays false until
     * addView near the end. updateControllerFragment runs only after that, so its
     * setControlsVisible call is not dropped.
     */
    override fun attachToContainer(container: ViewGroup, ixviLin: IxviLinFragment) {
        this.container = container
        this.ixviLin = ixviLin

        val context = container.context
        val rootView = View.inflate(context, R.layout.ralravik_media_controller, null) as ViewGroup
        this.rootView = rootView

        contentView = rootView.requireViewById(R.id.main_content)
        // Controls start hidden and fully transparent, the state that setControlsVisible and the
        // fade treat as hidden.
        contentView.visibility = View.GONE
        contentView.alpha = 0F

        loadingView = rootView.requireViewById(R.id.main_loading_image)
        loadingSpinner.attachTo(loadingView)

        this.mediaProvider = ixviLin.getMediaProvider()
        this.mediaProvider?.nextPlayController?.nextPlayListeners?.addNonNull(countdownListener)

        ixviLin.adEventListeners.addNonNull(adListener)
        ixviLin.playbackListeners.addNonNull(playbackEventListener)
        ixviLin.playerEventListeners.addNonNull(playerEventListener)
        ixviLin.fullscreenEventListeners.addNonNull(fullscreenListener)

        // Runs before addView, so isControlsVisible is false and the spinner shows. layoutType has
        // not yet been computed for this container, so on a first attach the spinner uses the
        // SMALL size.
        if (ixviLin.isLoading || ixviLin.isMuted)
            showLoading()

        // Seeds the height that onContainerLayout compares against, so a later layout pass
        // rebuilds the fragment only if the height changed after this point.
        this.containerHeight = container.height
        container.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        container.addView(rootView)
        updateControllerFragment()
    }

    override fun detach() {
        // Calling detach twice, or before attaching, does nothing.
        if (!isAttached) {
            return
        }

        var fragment = currentFragment
        // The player's fragment detaches while its activity ends too, after its state was saved.
        if (fragment != null && fragment.isAdded) {
            ixviLin.childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }

        // Unregisters exactly what attachToContainer registered; the countdown listener comes off
        // whichever provider is current after any provider changes.
        ixviLin.adEventListeners.removeNonNull(adListener)
        ixviLin.playbackListeners.removeNonNull(playbackEventListener)
        ixviLin.playerEventListeners.removeNonNull(playerEventListener)
        ixviLin.fullscreenEventListeners.removeNonNull(fullscreenListener)
        mediaProvider?.nextPlayController?.nextPlayListeners?.removeNonNull(countdownListener)
        container.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)

        // Removing the root view is what makes isAttached false again.
        container.removeView(rootView)
    }

    override fun seekTo(position: Long) {
        // showFragment adds the layout type into the same arguments bundle that carries the
        // position.
        val fragment = SeekFragment()
        fragment.arguments = SeekFragment.createArguments(position)
        showFragment(fragment)
    }

    override fun setTitle(message: CharSequence) {
        // The controls fade in and the spinner goes away before the error fragment replaces the
        // current one. The given message is passed beside a fixed title string, and rootView!!
        // throws if this is called before attachToContainer.
        animateControlsVisible(true)
        hideLoading()
        val fragment = ErrorFragment()
        val title = rootView!!.context.getString(R.string.ls_error_title)
        fragment.arguments = ErrorFragment.createArguments(title, message)
        showFragment(fragment)
    }

    override fun onTouchEvent(event: MotionEvent) {
        // Only a finger lift toggles visibility, with a fade; the touch is ignored while detached
        // or while controls are disabled.
        if (isAttached && event.action == MotionEvent.ACTION_UP && isControlsEnabled) {
            animateControlsVisible(!isControlsVisible)
        }
    }

    fun showFragment(fragment: BaseControllerFragment) {
        // Height wins over orientation: a container shorter than SMALL_LAYOUT_THRESHOLD gets SMALL
        // even in landscape, and only taller containers look at the orientation.
        layoutType = when {
            containerHeight < SMALL_LAYOUT_THRESHOLD -> LayoutType.SMALL
            ixviLin.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE -> LayoutType.LANDSCAPE
            else -> LayoutType.PORTRAIT
        }

        fragment.bindControllers(this, ixviLin)
        // Existing arguments are kept and only the layout key is written. Bundles from seekTo,
        // setTitle or onContainerLayout therefore survive, while an older layout value is
        // overwritten.
        val arguments = fragment.arguments ?: Bundle()
        arguments.putInt("ControllerFragment:ARGUMENT_LAYOUT_TYPE", layoutType.ordinal)
        fragment.arguments = arguments

        // replace drops whatever fragment was in main_content. commit is asynchronous, so the new
        // fragment is not yet added when the lines below run.
        ixviLin.childFragmentManager
            .beginTransaction()
            .replace(R.id.main_content, fragment)
            .show(fragment)
            .commit()

        currentFragment = fragment
        // The spinner is hidden unless the fragment shows loading and the player is loading or
        // muted. For example, a loading fragment with the player muted but not loading calls
        // showLoading.
        if (!fragment.isLoading || (!ixviLin.isLoading && !ixviLin.isMuted))
            hideLoading()
        else
            showLoading()
    }

    fun showLoading() {
        // Skipped only when the controls are visible over a fragment whose isLoading is false;
        // with no fragment, or with controls hidden, the spinner shows.
        if (!isControlsVisible || currentFragment?.isLoading != false) {
            // Spinner size follows the layout type from the last showFragment.
            val spinnerSizeId = when (layoutType) {
                LayoutType.PORTRAIT -> R.dimen.loading_size_portrait
                LayoutType.LANDSCAPE -> R.dimen.loading_size_landscape
                LayoutType.SMALL -> R.dimen.loading_size_small
            }
            val spinnerSize = rootView!!.context.resources.getDimension(spinnerSizeId).toInt()
            val layoutParams = loadingView.layoutParams
            layoutParams.width = spinnerSize
            layoutParams.height = spinnerSize
            loadingView.layoutParams = layoutParams

            loadingView.visibility = View.VISIBLE
            // Fades the spinner in from transparent over 250 ms on every call, even if it was
            // already showing.
            loadingView.alpha = 0F
            loadingView.animate().setDuration(250).alpha(1f)

            loadingSpinner.setAnimating(true)
        }
    }

    fun hideLoading() {
        // Hides the spinner at once, with no fade.
        loadingView.visibility = View.GONE
        loadingSpinner.setAnimating(false)
    }

    fun setControlsVisible(visible: Boolean, animated: Boolean) {
        // Returns when detached or already in the requested state, except that an animated request
        // goes on while a fade runs, so a running fade can be reversed. For example, halfway
        // through a fade-out alpha is 0.5 and the controls still count as visible, so an animated
        // show restarts the fade from 0.5 to 1.
        if (!isAttached || (visible == isControlsVisible && !(animated && fadeAnimator.isRunning))) {
            return
        }

        // Hiding is refused when the fragment disallows it or playback is ongoing, while showing
        // is never blocked here. With no current fragment, hiding is allowed.
        if (!visible && currentFragment?.isFullscreenAllowed == false) {
            return
        }

        if (!visible && ixviLin.isPlaybackOngoing) {
            return
        }

        if (animated) {
            // Starting from the current alpha lets a reversed fade continue from where the view
            // is, without a jump.
            fadeAnimator.cancel()
            fadeAnimator.setFloatValues(contentView.alpha, if (!visible) 0F else 1F)
            fadeAnimator.start()
        } else if (visible) {
            contentView.alpha = 1F
            contentView.visibility = View.VISIBLE
            currentFragment?.onFullscreenChanged(true)
        } else {
            contentView.alpha = 0F
            contentView.visibility = View.GONE
            currentFragment?.onFullscreenChanged(false)
        }

        // Showing controls over a fragment that is not loading removes the spinner; hiding leaves
        // the spinner to the fade end or the caller.
        if ((visible && currentFragment?.isLoading == false)) {
            hideLoading()
        }

        subtitleTracks.forEach { track -> track.onChanged(visible) }
    }

    override fun animateControlsVisible(value: Boolean) {
        setControlsVisible(value, true)
    }

    private fun onContainerLayout() {
        // Global layout passes fire often; only a change in container height rebuilds the
        // fragment, and width changes do not.
        val fragment = currentFragment ?: return
        if (!isAttached) {
            return
        }

        // Recreate fragment to change layout type
        if (container.height != containerHeight) {
            containerHeight = container.height

            // The rebuilt fragment is a fresh instance of the same class, made by the manager's
            // factory, and it shares the old arguments bundle. showFragment then overwrites its
            // layout key with the type for the new height.
            val classLoader = fragment.javaClass.classLoader
            val fragmentFactory = fragment.parentFragmentManager.fragmentFactory
            val newFragment = fragmentFactory.instantiate(classLoader!!, fragment.javaClass.name) as BaseControllerFragment
            newFragment.arguments = fragment.arguments

            showFragment(newFragment)
        }
    }

    /**
     * Hides the controls after [hideDelayMillis] when the stream is live.
     */
    fun scheduleHide() {
        // Any previous task is cancelled first, so at most one hide is pending.
        hideTimerTask?.cancel()
        if (keepShown || !ixviLin.isLiveStream)
            return

        // The task runs on the Timer's own thread and only hands HideControlsAction to
        // runOnMainThread.
        val task = object : TimerTask() {
            override fun run() {
                runOnMainThread(HideControlsAction(this@RalravikMediaController))
            }
        }
        hideTimerTask = task

        // Each call cancels the old Timer and starts a new one holding a single 2500 ms task.
        hideTimer?.cancel()
        val timer = Timer()
        hideTimer = timer
        timer.schedule(task, hideDelayMillis)
    }

    /**
     * While kept shown the controls are visible and never hidden by the timer; releasing it lets
     * the timer run again.
     */
    fun setKeepShown(keepShown: Boolean) {
        this.keepShown = keepShown
        // Holding the controls shown fades them in and drops a pending hide; releasing restarts
        // the timer only when the controls are on screen.
        if (keepShown) {
            hideTimerTask?.cancel()
            setControlsVisible(true, true)
        } else if (isControlsVisible) {
            scheduleHide()
        }
    }

    private fun updateControllerFragment() {
        // Order here express the display priority
        val newFragment = when {
            ixviLin.isPictureInPicture && (isControlsEnabled || !ixviLin.isBuffering) -> AdOverlayFragment()
            canShowCoverImage() -> CoverFragment()
            else -> PlayerControlsFragment()
        }

        showFragment(newFragment)

        // Ongoing playback forces the controls on without animation after every re-pick.
        if (ixviLin.isPlaybackOngoing)
            setControlsVisible(true, false)
    }

    private fun canShowCoverImage(): Boolean {
        // All five conditions must hold. For example, a cast session with a cover bitmap stops
        // showing the cover once a PLAY event sets playStarted, and the cover never appears for
        // live streams or during ads.
        return ixviLin.isCastActive && ixviLin.getMediaProvider()?.coverImageBitmap != null &&
            !ixviLin.isAdPlaying && !ixviLin.isLiveStream && !playStarted
    }

    /**
     * Zero means the parceled data holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written in the same order the Parcel constructor reads. The visibility comes from
        // isControlsVisible, so a fade in progress is saved as visible while alpha is above zero.
        parcel.writeNullableBoolean(playStarted)
        parcel.writeNullableBoolean(isControlsVisible)
        parcel.writeNullableBoolean(isControlsEnabled)
    }

    override fun toString(): String {
        return "AlbertMediaController()"
    }
}

/*
 * Moves one player view from an IxviLinFragment into the IxviLinFullscreenActivity it opens, and
 * back again, using application activity callbacks and one-shot fragment callbacks.
 * startFullscreenTracking must run first, because every callback reads the origin fragment and
 * caller class name it records. A freshly created fullscreen activity gets a callback that moves
 * the view in. On return, either the recreated caller's new fragment receives the view, or the
 * resumed caller's original fragment gets it back. Both exit paths unregister the activity
 * callbacks, so only one of them runs.
 */
package app.playback

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.player.PlayerLog
import com.evnorix.ixvilin.IxviLinFragment
import com.evnorix.ixvilin.IxviLinFullscreenActivity

/**
 * Handles fullscreen changes of an [IxviLinFragment]
 *
 * - moves the player view from the origin fragment to the fragment of [IxviLinFullscreenActivity] when it is created
 * - moves the player view back to the origin fragment when the calling activity is created or resumed again
 *
 * Uses activity and fragment lifecycle callbacks to detect both transitions.
 */
internal class FullscreenHandler {
    private lateinit var originFragment: IxviLinFragment
    private lateinit var fullscreenCallerClassName: String
    private var fullscreenActivity: IxviLinFullscreenActivity? = null
    private val callbacks: FullscreenCallbacks = FullscreenCallbacks()

    fun startFullscreenTracking(origin: IxviLinFragment) {
        PlayerLog.debug(TAG, "handleFullscreenChange(origin: ${origin.hashCode()})")
        val activity = origin.requireActivity()
        val application = activity.application
        originFragment = origin
        fullscreenCallerClassName = activity.javaClass.name
        // The unregister matches through FullscreenCallbacks.equals, so it also removes one
        // callback left registered by any handler before this one is added.
        application.unregisterActivityLifecycleCallbacks(callbacks)
        application.registerActivityLifecycleCallbacks(callbacks)
    }

    private fun movePlayerView(source: IxviLinFragment, destination: IxviLinFragment, toFullscreen: Boolean) {
        PlayerLog.debug(TAG, "movePlayerView(source: ${source.hashCode()}, destination: ${destination.hashCode()}, toFullscreen: $toFullscreen)")
        source.getPlayerView().fragment = destination
        // The auto-fullscreen mode always comes from the origin fragment, including when the view
        // moves into a recreated caller's new fragment.
        destination.setAutoFullscreenMode(originFragment.autoFullscreenMode)
        // Only listeners registered on the origin fragment are notified, receiving the destination
        // and direction, even when the destination is another fragment.
        originFragment.fullscreenEventListeners.forEach { listener ->
            listener.onFullscreenDidChanged(destination, toFullscreen)
        }
    }

    /**
     * Activity lifecycle callbacks registered on the application
     */
    private inner class FullscreenCallbacks : Application.ActivityLifecycleCallbacks {
        /**
         * Equality ignores the instance: any object whose class is declared directly inside
         * FullscreenHandler counts as equal. The constant hashCode keeps hashing consistent with
         * that.
         */
        override fun equals(other: Any?): Boolean {
            return (other != null && other.javaClass.enclosingClass == FullscreenHandler::class.java)
        }

        override fun hashCode(): Int = -984363

        private fun enterFullscreen(activity: IxviLinFullscreenActivity) {
            PlayerLog.debug(TAG, "handleEnterFullscreen()")
            val fragmentManager = activity.supportFragmentManager
            // Registered with recursive set to true, so an IxviLinFragment nested in a child
            // fragment manager also triggers the move.
            fragmentManager.registerFragmentLifecycleCallbacks(
                EnterFullscreenCallback(this@FullscreenHandler, fragmentManager),
                true,
            )
        }

        private fun exitFullscreen(activity: FragmentActivity) {
            PlayerLog.debug(TAG, "handleExitFullscreen()")
            val fragmentManager = activity.supportFragmentManager
            fragmentManager.registerFragmentLifecycleCallbacks(
                ExitFullscreenCallback(this@FullscreenHandler, activity),
                true,
            )
            // Removed here so onActivityResumed cannot also move the view into the old origin
            // fragment after the caller has been recreated.
            activity.application.unregisterActivityLifecycleCallbacks(this)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            PlayerLog.debug(
                TAG,
                "onActivityCreated(activity: ${activity.javaClass.simpleName}, savedInstanceState: ${
                    when (savedInstanceState) {
                        null -> "null"
                        else -> "nonnull"
                    }
                })",
            )
            when {
                activity is IxviLinFullscreenActivity -> {
                    fullscreenActivity = activity
                    // A restored fullscreen activity is still recorded so the exit paths can reach
                    // its player, but it gets no enter callback.
                    if (savedInstanceState == null) {
                        enterFullscreen(activity)
                    }
                }

                // The caller is being recreated while fullscreen, so its new IxviLinFragment
                // becomes the destination once its view exists.
                activity is FragmentActivity && activity.javaClass.name == fullscreenCallerClassName -> {
                    exitFullscreen(activity)
                }
            }
        }

        override fun onActivityResumed(activity: Activity) {
            // If no fullscreen activity was recorded, or it has no ixviLin, this path throws
            // IllegalStateException.
            if (activity !is IxviLinFullscreenActivity && activity.javaClass.name == fullscreenCallerClassName) {
                PlayerLog.debug(TAG, "onActivityResumed(activity: ${activity.javaClass.simpleName}, fullscreenActivity: ${
                    when (fullscreenActivity) {
                        null -> "null"
                        else -> "nonnull"
                    }
                })")
                val fullscreenActivity = fullscreenActivity
                fullscreenActivity?.ixviLin?.let { movePlayerView(it, originFragment, false) }
                    ?: throw IllegalStateException("Unable to get source player")
                // The flag is cleared at once on this path, whereas the recreated-caller path
                // posts the same call to the new fragment's view.
                originFragment.setFullscreenChanging(false)
                activity.application.unregisterActivityLifecycleCallbacks(this)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        inner class EnterFullscreenCallback(
            private val handler: FullscreenHandler,
            private val manager: FragmentManager,
        ) : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, fragment: Fragment, view: View, savedInstanceState: Bundle?) {
                // Other fragments are ignored, and the callback stays registered until an
                // IxviLinFragment view appears.
                if (fragment !is IxviLinFragment) return
                PlayerLog.debug(TAG, "onFragmentViewCreated()")
                // The view moves as soon as the first IxviLinFragment view exists. The callback
                // is then removed, so later fragments are left alone.
                handler.movePlayerView(handler.originFragment, fragment, true)
                manager.unregisterFragmentLifecycleCallbacks(this)
            }
        }

        inner class ExitFullscreenCallback(
            private val handler: FullscreenHandler,
            private val activity: FragmentActivity,
        ) : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, fragment: Fragment, view: View, savedInstanceState: Bundle?) {
                if (fragment !is IxviLinFragment) return
                PlayerLog.debug(TAG, "onFragmentViewCreated()")
                // The player comes from the recorded fullscreen activity; without one, the
                // callback throws instead of moving anything.
                handler.fullscreenActivity?.ixviLin?.let {
                    handler.movePlayerView(it, fragment, false)
                    // Posted to the view's queue, so the flag is cleared after this creation
                    // callback returns, not during it.
                    view.post { clearFragmentFullscreen(fragment) }
                    // Removed from the same fragment manager that exitFullscreen registered it on,
                    // so it fires only once.
                    activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(this)
                } ?: throw IllegalStateException("Unknown IxviLinFullscreenActivity")
            }

            private fun clearFragmentFullscreen(fragment: IxviLinFragment) {
                fragment.setFullscreenChanging(false)
            }
        }
    }

    companion object {
        private const val TAG = "FullscreenHandler"
    }
}

/*
 * Checks whether the device's mobile services can be used, caches the answer and, when the problem
 * is one the user can fix, queues a dialog for the next activity that runs the queued task.
 * checkServices returns the cached flag once a real check has been made and caching is requested;
 * otherwise it queries again through checkServicesWithoutCache. That query updates the shared
 * availability flag and calls the listener only when availability goes from false to true. The
 * dialog task keeps postponing itself by one second while the splash screen is the activity it
 * receives.
 */
package eu.ralravik.RalraVik_cz.push

import android.app.Dialog
import android.os.Handler

import eu.ralravik.RalraVik_cz.ActivityTaskQueue
import eu.ralravik.RalraVik_cz.LsFragmentActivity
import eu.ralravik.RalraVik_cz.SplashScreenActivity
import eu.ralravik.core.logger.Level
import eu.ralravik.core.logger.Logger
import eu.ralravik.core.mobileServices.MobileServices
import eu.ralravik.core.mobileServices.MobileServicesAvailability
import eu.ralravik.javalib.push.logger.PushLogger

internal class MobileServicesAvailabilityImpl (
    private val mobileServices: MobileServices,
    private val pushLogger: PushLogger,
    private val logger: Logger,
    private val activityTaskFactory: ActivityTaskQueue
) : MobileServicesAvailability {

    companion object {
        /**
         * Request code handed to the error dialog so that the resolution result can be told apart
         * from other activity results.
         */
        const val SERVICES_RESOLUTION_REQUEST = 9000
    }


    /**
     * Set only after a full query finishes, so a cached answer is never returned before at least
     * one real check.
     */
    private var checkMade = false
    private var googlePlayServicesAvailable = false

    private fun checkServicesWithoutCache(onServiceBecomeAvailableListener: () -> Unit): Boolean {
        // Both flags start false, so the first successful check counts as a transition and fires
        // the listener.
        val wasAvailable = googlePlayServicesAvailable
        val connectionState = mobileServices.isServiceAvailable()
        if (mobileServices.isConnectionSuccess(connectionState)) {
            googlePlayServicesAvailable = true
        } else if (mobileServices.isUserResolvableError(connectionState)) {
            showUpdateDialog(connectionState)
            pushLogger.logError("User recoverable error: '$connectionState'", null)
            googlePlayServicesAvailable = false
        } else {
            pushLogger.logError("Unsupported device", null)
            logger.logToCrashlytics(Level.WARNING) { it.log("Unsupported device!") }
            googlePlayServicesAvailable = false
        }
        // Example: the previous check failed and this one succeeds, so the listener runs once; a
        // second success sees wasAvailable true and skips it.
        if (!wasAvailable && googlePlayServicesAvailable) {
            onServiceBecomeAvailableListener()
        }

        return googlePlayServicesAvailable
    }

    override fun checkServices(useCache: Boolean, onServiceBecomeAvailableListener: () -> Unit): Boolean {
        // Passing useCache false forces a new query even after a check has been made.
        if (checkMade && useCache) {
            return googlePlayServicesAvailable
        }

        checkServicesWithoutCache(onServiceBecomeAvailableListener)

        checkMade = true
        return googlePlayServicesAvailable
    }

    private fun showUpdateDialog(resultCode: Int) {
        activityTaskFactory.addTask(object : LsFragmentActivity.ActivityTaskQueue.Task {
            override fun run(lsFragmentActivity: LsFragmentActivity) {
                if (lsFragmentActivity is SplashScreenActivity) {
                    // situation where Splash is starting - services check can be run after
                    val handler = Handler()
                    // Rather than show the dialog over the splash screen, this enqueues a new task
                    // after 1000 ms, and it repeats while the splash screen keeps receiving the
                    // task.
                    handler.postDelayed({ showUpdateDialog(resultCode) }, 1000)
                } else {
                    val dialog = mobileServices.getErrorDialog(
                        lsFragmentActivity,
                        resultCode,
                        SERVICES_RESOLUTION_REQUEST
                    )
                    // getErrorDialog may return null, in which case nothing is shown.
                    dialog?.show()
                }
            }
        })
    }

}

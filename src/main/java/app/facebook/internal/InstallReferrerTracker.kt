package app.facebook.internal

import android.content.Context
import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import crashguard.CrashGuard
import sdk.SdkRuntime

/**
 * Class to keep track of Play Install Referrer's availability. Once we know if the install
 * referrer is updated, we can decide whether we need to fetch referrer information again or not.
 */
object InstallReferrerTracker {
    /**
     * If isReferrerUpdated is true, we don't need to fetch referrer information again and
     * If is false, then we haven't received the referrer info yet.
     */
    private val isReferrerUpdated: Boolean
        get() = SdkRuntime.getApplicationContext()
            .getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
            .getBoolean("is_referrer_updated", false)

    /**
     * Starts a connection with the InstallReferrerClient and manages its state
     *
     * @param callback Listener to handle referrer information retrieval and provide the result.
     */
    private fun startReferrerConnection(callback: ReferrerCallback) {
        val referrerClient = InstallReferrerClient.newBuilder(SdkRuntime.getApplicationContext()).build()
        val listener = InstallReferrerListener(referrerClient, callback)
        try {
            // If the connection cannot start, nothing is marked, so a later fetchReferrerIfNeeded
            // call tries again.
            referrerClient.startConnection(listener)
        } catch (e: Exception) {
            // Ignored: the referrer is simply not fetched
        }
    }

    /**
     * This method initiates a fetch of the referrer information if it is not already updated
     */
    @JvmStatic
    fun fetchReferrerIfNeeded(callback: ReferrerCallback) {
        // The flag is reread from shared preferences on each call; once it is set, no connection
        // is ever opened again.
        if (!isReferrerUpdated) {
            startReferrerConnection(callback)
        }
    }

    /**
     * Callback interface for receiving referrer information.
     */
    fun interface ReferrerCallback {
        fun onReferrerReceived(referrer: String)
    }

    /**
     * Update our internal tracker's value once we know if the Google Play Install Referrer's
     * information is updated
     */
    private fun markReferrerUpdated() {
        // apply() writes in the background, but the next read sees the new value at once.
        SdkRuntime.getApplicationContext()
            .getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("is_referrer_updated", true)
            .apply()
    }

    /**
     * Listener class to handle the different states of InstallReferrerClient setup.
     */
    class InstallReferrerListener(
        private val referrerClient: InstallReferrerClient,
        private val callback: ReferrerCallback
    ) : InstallReferrerStateListener {

        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            // Skips all work once CrashGuard has flagged this listener; errors below go to
            // CrashGuard instead of propagating.
            if (CrashGuard.isObjectCrashing(this)) {
                return
            }

            try {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        val shortRef = try {
                            referrerClient.installReferrer
                        } catch (ex: RemoteException) {
                            // The referrer could not be read; the tracker stays unchanged
                            return
                        }
                        // The callback fires only for referrers containing "fb" or "facebook", but
                        // the flag is set either way, so other referrers are never fetched again.
                        shortRef.installReferrer?.let { referrer ->
                            if (referrer.contains("fb") || referrer.contains("facebook")) {
                                callback.onReferrerReceived(referrer)
                            }
                        }
                        markReferrerUpdated()
                    }
                    // Other response codes fall through without marking, so the fetch can run
                    // again on a later call.
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        // API not available on the current Play Store app
                        markReferrerUpdated()
                    }
                }
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(e, this)
            } finally {
                referrerClient.endConnection()
            }
        }

        override fun onInstallReferrerServiceDisconnected() {}
    }
}

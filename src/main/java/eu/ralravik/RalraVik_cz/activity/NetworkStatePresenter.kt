/*
 * Maps two network-state flows onto dialogs: the loading flag shows or hides a loading dialog, and
 * the error flag shows or hides an error dialog and calls onNetworkHasNotErrors when it goes
 * false. initWith must be called before any dialog reacts. hideLoadingJob is shared by showLoading
 * and hideLoading, so only the latest loading change takes effect. recoverFromNetworkError either
 * reports "no error" at once or asks for a network refresh.
 */
package eu.ralravik.RalraVik_cz.activity

import eu.ralravik.RalraVik_cz.view.dialog.DialogManager
import eu.ralravik.core.Dispatchers
import eu.ralravik.multiplatform.core.ui.networkState.GlobalNetworkStateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NetworkStatePresenter @JvmOverloads constructor(
        private val dialogManager: DialogManager,
        private val networkStateManager: GlobalNetworkStateViewModel,
        private val onNetworkHasNotErrors: () -> Unit,
        private val networkErrorLock: DialogManager.DialogLock = DialogManager.DialogLock(lockObj, DialogManager.Types.NETWORK_ERROR),
        private val loadingLock: DialogManager.DialogLock = DialogManager.DialogLock(lockObj, DialogManager.Types.LOADING),
        private val dispatchers: Dispatchers = eu.ralravik.core.Dispatchers.create()
) {
    /**
     * Pending delayed hide of the loading dialog, or null when none is pending.
     */
    private var hideLoadingJob: Job? = null

    private fun hideLoading() {
        hideLoadingJob?.cancel()
        // A false then true within 50 ms cancels this job in showLoading, so the dialog is never
        // closed and reopened.
        hideLoadingJob = CoroutineScope(dispatchers.main).launch {
            delay(HIDE_DIALOG_DELAY_IN_MILLIS)
            dialogManager.hide(loadingLock)
        }
    }

    private fun showLoading() {
        // Stops an earlier delayed hide from closing the dialog that is about to be shown.
        hideLoadingJob?.cancel()
        hideLoadingJob = null
        dialogManager.show(loadingLock)
    }

    /**
     * Each collect suspends while its flow is active, so the launcher is called once per flow to
     * run both collectors side by side.
     */
    fun initWith(launcher: (suspend CoroutineScope.() -> Unit) -> Unit) {
        launcher {
            // Show the loading dialog while loading is registered, hide it shortly after it ends
            networkStateManager.hasRegisteredLoading.collect { hasLoading ->
                if (hasLoading) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        }
        launcher {
            // Show the network error dialog while a network error is registered
            networkStateManager.hasRegisteredNetworkError.collect { hasNotActiveNetworkError ->
                if (hasNotActiveNetworkError) {
                    dialogManager.show(networkErrorLock)
                } else {
                    dialogManager.hide(networkErrorLock)
                    // Runs on every false emission, including the first value collected.
                    onNetworkHasNotErrors()
                }
            }
        }
    }

    fun recoverFromNetworkError() {
        // Checks the current value, so no error means the callback runs right away.
        if (networkStateManager.hasRegisteredNetworkError.value.not()) {
            onNetworkHasNotErrors()
        } else {
            // The new scope is not tied to any lifecycle.
            CoroutineScope(dispatchers.default).launch {
                networkStateManager.refreshNetwork()
            }
        }
    }

    companion object {
        private const val HIDE_DIALOG_DELAY_IN_MILLIS = 50L
        /**
         * The same class object is the lock owner for both default locks in every instance.
         */
        private val lockObj = NetworkStatePresenter::class.java
    }
}

/*
 * Reports whether the active network is metered, both as a direct query and as LiveData that
 * follows changes. Each secondary constructor sets the ConnectivityManager and a notifier and then
 * builds the LiveData; the injected one picks the callback notifier on API 24 and above and the
 * broadcast notifier below that. The LiveData registers the notifier while it has active observers
 * and unregisters it when none remain.
 */
package eu.ralravik.network.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import eu.ralravik.core.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * ConnectivityNetworkResolver resolves whether the active network is metered.
 */
class ConnectivityNetworkResolver internal constructor(
    private val dispatchers: Dispatchers,
) {
    /**
     * Set only by the secondary constructors, so an instance built through the primary constructor
     * alone throws on any public call.
     */
    private lateinit var connectivityManager: ConnectivityManager

    private lateinit var notifier: ConnectivityNotifier

    @Inject constructor(context: Context, dispatchers: Dispatchers) : this(dispatchers) {
        connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        notifier = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ConnectivityNotifierNougatHigher(connectivityManager)
        } else {
            ConnectivityNotifierNougatLower(context)
        }

        // Must follow both assignments, because the LiveData reads connectivityManager for its
        // first value and uses notifier once it becomes active.
        registerLiveData()
    }

    constructor(
        notifier: ConnectivityNotifier,
        connectivityManager: ConnectivityManager,
        dispatchers: Dispatchers,
    ) : this(dispatchers) {
        this.connectivityManager = connectivityManager
        this.notifier = notifier

        registerLiveData()
    }

    private fun registerLiveData() {
        isConnectionMetered = object : MutableLiveData<Boolean>(
            connectivityManager.isActiveNetworkMetered
        ) {
            override fun onActive() {
                super.onActive()

                // Re-read on activation, because the notifier is unregistered while there are no
                // active observers, so changes in that time were never delivered.
                isConnectionMetered.value = connectivityManager.isActiveNetworkMetered

                notifier.register() {
                    // Set the new value from the main dispatcher.
                    CoroutineScope(dispatchers.main).launch {
                        // MutableLiveData only accepts a value set on the main thread, and the
                        // notifier callback may arrive on another thread.
                        isConnectionMetered.value = it
                    }
                }
            }

            override fun onInactive() {
                super.onInactive()

                // The next onActive registers the notifier again.
                notifier.unregister()
            }
        }
    }

    /**
     * Returns whether the active network is metered.
     *
     * @return whether the active network is metered.
     */
    fun isConnectionMetered(): Boolean = connectivityManager.isActiveNetworkMetered

    // Listen for Network changes.

    private lateinit var isConnectionMetered: MutableLiveData<Boolean>

    fun isConnectionMeteredLiveData(): LiveData<Boolean> = isConnectionMetered
}

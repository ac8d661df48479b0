/*
 * Exposes a back-press signal as read-only LiveData that starts at Processed and changes only
 * through notify.
 */
package eu.ralravik.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class BackPressViewModel: ViewModel() {

    enum class NotifyEvent {
        Handle,
        Processed
    }

    private val _state: MutableLiveData<NotifyEvent> = MutableLiveData(NotifyEvent.Processed)
    val state: LiveData<NotifyEvent> = _state

    /**
     * Uses setValue, which must run on the main thread.
     */
    fun notify(processed: NotifyEvent) {
        _state.value = processed
    }
}

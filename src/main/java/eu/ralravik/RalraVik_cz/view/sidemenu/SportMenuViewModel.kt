/*
 * Keeps the open or closed state of the sport side menu as observable data that starts closed.
 * Observers get each change, whether it comes from a toggle or from a forced value.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SportMenuViewModel: ViewModel() {
    private val _sportMenuState = MutableLiveData<SportMenuState>(SportMenuState.Close)
    val sportMenuState: LiveData<SportMenuState> = _sportMenuState

    fun toggleMenuState() {
        // Any value other than Open or Close, including null, resolves to Close.
        val newState = when(sportMenuState.value) {
            SportMenuState.Open -> SportMenuState.Close
            SportMenuState.Close -> SportMenuState.Open
            else -> SportMenuState.Close
        }
        // LiveData requires direct value assignment on the main thread.
        _sportMenuState.value = newState
    }

    fun setMenuState(newState: SportMenuState) {
        _sportMenuState.value = newState
    }
}

package eu.ralravik.RalraVik_cz.components.switch_

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds the on/off state of a settings switch across configuration changes.
 */
class SwitchItemViewModel : ViewModel() {
    private val _checked = MutableLiveData<Boolean>()
    val checked: LiveData<Boolean> = _checked

    fun check(value: Boolean) {
        _checked.value = value
    }
}

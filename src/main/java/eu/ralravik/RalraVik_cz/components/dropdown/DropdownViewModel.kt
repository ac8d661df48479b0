/*
 * Holds the dropdown's current choice as LiveData; select sets it through setValue, so it must be
 * called on the main thread.
 */
package eu.ralravik.RalraVik_cz.components.dropdown

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class DropdownViewModel<T : Any>: ViewModel() {

    val selected = MutableLiveData<T>()

    fun select(textToSpeechType: T) {
        selected.value = textToSpeechType
    }
}

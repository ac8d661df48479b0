/*
 * Adapts a SavedStateHandle to SaveStateWrapper and appends viewModelKey to every key, so several
 * owners can share one handle without clashing.
 */
package eu.ralravik.core.ui.savedstate

import androidx.lifecycle.SavedStateHandle
import eu.ralravik.multiplatform.core.base.SaveStateWrapper

class SaveStateWrapperImpl(private val saveState: SavedStateHandle, private val viewModelKey: String = "") :
    SaveStateWrapper {
    /**
     * Throws both when the value is absent and when it is stored as null.
     */
    override fun <T> get(key: String): T =
        getOrNull(key) ?: throw RuntimeException("$key must be set!!!")

    /**
     * For example, key "id" with viewModelKey "Main" is read as "idMain".
     */
    override fun <T> getOrNull(key: String): T? = saveState.get<T>(key + viewModelKey)

    override fun <T> set(key: String, value: T) {
        saveState.set(key + viewModelKey, value)
    }
}

/*
 * Holds the migration state as an Int StateFlow seeded from settings and writes every new value
 * back to settings, so the stored state follows the flow. The injected constructor reads the saved
 * value, setMigrationStatus replaces it, and the values are the STATE_ constants below.
 */
package eu.ralravik.RalraVik_cz.migration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.ralravik.RalraVik_cz.utils.settings.Settings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class MigrationViewModel(private val _state: MutableStateFlow<Int>, settings: Settings) :
    ViewModel() {

    val state: StateFlow<Int> = _state

    init {
        // Persist every state change
        viewModelScope.launch {
            // collect first receives the current value, so the seeded value is written back once
            // at start; setting the same status again emits nothing, because StateFlow skips equal
            // values.
            state.collect {
                settings.setInt(Settings.Keys.MIGRATION_STATE, it)
            }
        }
    }

    @Inject constructor(settings: Settings) : this(
        MutableStateFlow(
            settings.getInt(
                Settings.Keys.MIGRATION_STATE
            )
        ), settings
    )

    fun setMigrationStatus(status: Int) {
        _state.value = status
    }

    companion object {
        const val STATE_NOT_MIGRATED = 0
        const val STATE_MIGRATED = 1
        const val STATE_MIGRATING = 2
        const val STATE_MIGRATION_SKIPPED = 3
        const val STATE_MIGRATION_FAILED = 4
    }
}

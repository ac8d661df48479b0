/*
 * Fills its AudioCommentsManager field from the application's Hilt entry point the first time
 * get() is called, so the class can be built with a plain constructor. Later calls return the same
 * field and do not inject again.
 */
package eu.ralravik.RalraVik_cz.hilt.modules

import dagger.hilt.android.EntryPointAccessors
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.hilt.AggregatorEntryPoint
import eu.ralravik.core.AudioCommentsManager
import javax.inject.Inject

class AudioCommentsManagerProvider {

    @Inject
    lateinit var audioCommentsManager: AudioCommentsManager

    fun get(): AudioCommentsManager {
        if (!::audioCommentsManager.isInitialized) {
            EntryPointAccessors.fromApplication(
                App.getContext(),
                AggregatorEntryPoint::class.java,
            ).inject(this)
        }

        return audioCommentsManager
    }
}

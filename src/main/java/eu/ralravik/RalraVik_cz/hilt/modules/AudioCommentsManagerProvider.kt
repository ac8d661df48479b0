package eu.ralravik.RalraVik_cz.hilt.modules

import dh.a_2
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.hilt.AggregatorEntryPoint
import eu.ralravik.core.AudioCommentsManager

/**
 * For callers outside injection, which fill the field on the first get().
 */
class AudioCommentsManagerProvider {

    lateinit var audioCommentsManager: AudioCommentsManager

    fun get(): AudioCommentsManager {
        // Injection runs only while the field is unset, so later calls reuse the same manager.
        if (!::audioCommentsManager.isInitialized) {
            a_2.a(
                App.context,
                AggregatorEntryPoint::class.java,
            ).inject(this)
        }

        return audioCommentsManager
    }
}

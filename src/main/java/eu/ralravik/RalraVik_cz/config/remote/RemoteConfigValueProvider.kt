/*
 * Exposes one remote config key through ValueProvider: get reads its string and maps it with the
 * given transformer, while listener registration is not supported.
 */
package eu.ralravik.RalraVik_cz.config.remote

import eu.ralravik.RalraVik_cz.RemoteConfigWrapperProvider
import eu.ralravik.core.config.ChangeListener
import eu.ralravik.core.config.ValueProvider
import eu.ralravik.core.logger.Kocka
import eu.ralravik.core.logger.Level
import eu.ralravik.core.logger.LogManager

/**
 * Helper wrapper to have simple API for receiving remote config values
 */
class RemoteConfigValueProvider<T>(private val key: String, private val transformer: (String) -> T) : ValueProvider<T> {
    private val logger = Kocka.getLogger()

    override fun get(): T {
        // The string is read again on every call and passed straight to the transformer, whose
        // exceptions reach the caller.
        return transformer(RemoteConfigWrapperProvider.get().getString(key))
    }

    override fun addChangeListener(changeListener: ChangeListener) {
        // The listener is dropped and only an error is logged.
        logger.log(Level.ERROR) { manager: LogManager ->
            manager.log("RemoteValueProvider", "addChangeListener() - Unimplemented operation")
        }
    }

    override fun removeChangeListener(changeListener: ChangeListener) {
        logger.log(Level.ERROR) { manager: LogManager ->
            manager.log("RemoteValueProvider", "removeChangeListener() - Unimplemented operation")
        }
    }
}

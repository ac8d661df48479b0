/*
 * Builds a DebugMode whose implementation sits behind a wrapper holding a fresh ReentrantLock, so
 * each call yields an instance with its own independent lock.
 */
package eu.ralravik.developer.options

import eu.ralravik.core.debug.DebugMode
import eu.ralravik.javalib.storage.DataStorage
import eu.ralravik.javalib.utils.debug.mode.UrlOverrideFactory
import java.util.concurrent.locks.ReentrantLock

object DebugModeFactory {

	fun createConcurrentDebugMode(dataStorage: DataStorage,
								  urlOverrideFactory: UrlOverrideFactory,
								  enabled: Boolean): DebugMode {
		val impl = DebugModeImpl(dataStorage, urlOverrideFactory, enabled)
		return ConcurrentDebugModeWrapper(ReentrantLock(), impl)
	}
}

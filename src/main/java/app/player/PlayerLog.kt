/*
 * Sends log calls to every registered LogConsumer, but only while the enabled flag is set;
 * otherwise each call returns without effect. Consumers may only be added or removed while logging
 * is off. A ComponentCallbacks object turns configuration changes and low-memory signals into
 * debug lines tagged "Application".
 */
package app.player

import android.content.ComponentCallbacks
import android.content.res.Configuration
import app.playback.ObservableCollection
import app.playback.OrientationNames

object PlayerLog {
    private var enabled = false

    private val consumers: Collection<LogConsumer> = ObservableCollection(
        HashSet(),
        object : ObservableCollection.Callback<LogConsumer> {
            override fun onAdded(element: LogConsumer) {
                // If this runs while enabled is true, check throws IllegalStateException, so the
                // consumer set can't change while dispatch may be iterating over it.
                check(!enabled) { "LogConsumer must be added before enable LogCollector" }
            }

            override fun onRemoved(element: LogConsumer) {
                check(!enabled) { "LogConsumer can not be removed after enable LogCollector" }
            }
        }
    )

    private val componentCallbacks = object : ComponentCallbacks {
        override fun onConfigurationChanged(newConfig: Configuration) {
            debug(
                tag = "Application",
                message = "onConfigurationChanged(orientation: ${OrientationNames.getOrientationShortName(newConfig.orientation)})",
            )
        }

        override fun onLowMemory() {
            debug(
                tag = "Application",
                message = "onLowMemory()",
            )
        }
    }

    @JvmStatic
    fun isEnabled(): Boolean {
        return enabled
    }

    fun error(tag: String, message: String, e: Exception?) {
        consumers.dispatch {
            it.error(tag, message, e)
        }
    }

    fun debug(tag: String, message: String) {
        consumers.dispatch { consumer ->
            consumer.debug(tag, message)
        }
    }

    fun warning(tag: String, message: String, e: Exception? = null) {
        consumers.dispatch {
            it.warning(tag, message, e)
        }
    }

    private fun Collection<LogConsumer>.dispatch(action: (LogConsumer) -> Unit) {
        // The flag is read once per call; when it is false, no consumer is touched and the action
        // lambda never runs.
        if (enabled) {
            forEach { consumer ->
                action(consumer)
            }
        }
    }
}

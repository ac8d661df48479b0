/*
 * Keeps performance traces by name, so that code which starts a trace and code which adds to it
 * later share the same instance. processIfCreated finds a trace only after create has stored it
 * and before remove drops it.
 */
package eu.ralravik.RalraVik_cz.mobileServices.performance

import eu.ralravik.core.mobileServices.performance.Performance
import java.util.HashMap

/**
 * The factory may return null. In that case create stores nothing and does not run its callback.
 */
class PerformanceManager(private val performanceFactory: (String) -> Performance?) {

    private val performancesMap: HashMap<String, Performance> = HashMap()

    fun create(traceName: String, performanceCallback: (Performance.() -> Unit)) {
        val performance = performanceFactory(traceName)
        performance?.let {
            // Creating a trace under an existing name replaces the stored instance.
            performancesMap[traceName] = it
            performanceCallback.invoke(it)
        }
    }

    /**
     * Does nothing when no trace is stored under the name.
     */
    fun processIfCreated(traceName: String, performanceCallback: (Performance.() -> Unit)) {
        performancesMap[traceName]?.let {
            performanceCallback.invoke(it)
        }
    }

    fun remove(traceName: String) {
        performancesMap.remove(traceName)
    }

}

/*
 * Caches gate keepers for each app id, keyed by name within each app.
 */
package ixvilin.gatekeeper

import java.util.concurrent.ConcurrentHashMap

internal class GateKeeperCache {

    private val gateKeepersByApp = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

    /**
     * Returns a fresh copy as a list, or null if that app was never set.
     */
    fun getGateKeepers(appId: String): List<GateKeeper>? {
        val gateKeepers = gateKeepersByApp[appId]
        return gateKeepers?.let {
            ArrayList<GateKeeper>(it.size).apply {
                it.forEach {
                    add(it.value)
                }
            }
        }
    }

    /**
     * Builds the whole map before storing it, so readers never see a partly filled app. A
     * duplicate name keeps the last entry.
     */
    fun setGateKeepers(appId: String, gateKeeperList: List<GateKeeper>) {
        val gateKeepers = ConcurrentHashMap<String, GateKeeper>()
        gateKeeperList.forEach {
            gateKeepers[it.name] = it
        }
        gateKeepersByApp[appId] = gateKeepers
    }
}

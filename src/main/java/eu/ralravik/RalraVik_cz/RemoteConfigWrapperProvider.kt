/*
 * Supplies a remote-config wrapper that reports no support, returns an empty string for every key
 * and calls onReady at once, so anything waiting for initialisation continues without a fetch.
 */
package eu.ralravik.RalraVik_cz

import android.content.Context
import eu.ralravik.core.mobileServices.remoteConfig.RemoteConfigWrapper
import eu.ralravik.javalib.entryPoint.Listener

object RemoteConfigWrapperProvider {
    fun get(): RemoteConfigWrapper {
        return object : RemoteConfigWrapper {
            override fun isSupported(context: Context): Boolean {
                return false
            }

            override fun getString(key: String): String {
                return ""
            }

            override fun onInitComplete(listener: Listener) {
                listener.onReady()
            }
        }
    }
}

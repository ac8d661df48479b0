/*
 * Callback receiving a MediaProviderList and an index on provider changes.
 */
package ixvilin.events

import com.evnorix.ixvilin.providers.MediaProviderList

interface ProviderListListener {
    fun onProvidersChanged(list: MediaProviderList, index: Int)
}

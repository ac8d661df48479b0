package com.evnorix.ixvilin.utils.extensions

import com.evnorix.ixvilin.MediaProvider
import com.evnorix.ixvilin.providers.MediaProviderWrapper
import kotlin.reflect.KClass

/**
 * Returns this provider if it is exactly of [clazz], otherwise searches the chain of wrapped providers.
 */
fun <T : MediaProvider> MediaProvider.findProvider(
    clazz: KClass<T>
): T? {
    // Exact class match only, so a subclass of clazz is not returned here and the search moves on
    // to the wrapped provider.
    return if (this::class == clazz) {
        this as T
    } else {
        // A provider that is not a wrapper ends the search with null.
        this.takeIf { it is MediaProviderWrapper }
            ?.let { it as MediaProviderWrapper }
            ?.requireInternalMediaProvider()
            ?.findProvider(clazz)
    }
}

fun <T : MediaProvider> MediaProvider.hasProvider(
    clazz: KClass<T>
): Boolean {
    return this.findProvider(clazz) != null
}

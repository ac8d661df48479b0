package eu.ralravik.RalraVik_cz.config.core

import eu.ralravik.core.config.ValueProvider

/**
 * Wrapper which wraps existing config value provider.
 * The proxy gets the wrapped value and returns the value to use.
 */
class ConfigValueProviderWrapper<T>(
    private val configValueProvider: ValueProvider<T>,
    private val proxyProvider: ConfigValueProviderProxy<T>,
) {

    /**
     * Nothing is cached. Every call reads the wrapped provider again and passes the value through
     * the proxy.
     */
    fun get(): T {
        return proxyProvider.get(configValueProvider.get())
    }

    fun interface ConfigValueProviderProxy<T> {
        fun get(value: T): T
    }
}

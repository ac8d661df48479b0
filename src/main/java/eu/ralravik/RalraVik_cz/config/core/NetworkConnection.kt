/*
 * Exposes request timeouts and an adaptive-timeout switch and limit. Each value comes from a web
 * config value provider that ConfigsFactory builds from a ConfigTypes key and a default given by
 * string resource. Every getter asks its provider again on each read, so callers may see a new
 * value between calls.
 */
package eu.ralravik.RalraVik_cz.config.core

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.data.webConfig.ConfigTypes
import eu.ralravik.core.config.ValueProvider

/**
 * Nothing touches the factory during construction. Each provider is built once, on the first read
 * of its property, under the synchronized default mode of lazy.
 */
class NetworkConnection(factory: ConfigsFactory) : eu.ralravik.core.config.NetworkConnection {

    /**
     * The boolean provider is handed the resource id itself, while the int providers below get the
     * string already resolved through factory.getString.
     */
    private val timeoutsAdaptiveEnabledProvider: ValueProvider<Boolean> by lazy { factory.createWebValueProviderBool(ConfigTypes.TIMEOUTS_ADAPTIVE_ENABLED,
            R.string.config_request_timeouts_adaptive_enabled) }
    private val timeoutConnectProvider: ValueProvider<Int> by lazy { factory.createWebValueProviderInt(ConfigTypes.TIMEOUT_CONNECT,
            factory.getString(R.string.config_request_timeout_connect)) }
    private val timeoutReadProvider: ValueProvider<Int> by lazy { factory.createWebValueProviderInt(ConfigTypes.TIMEOUT_READ,
            factory.getString(R.string.config_request_timeout_read)) }
    private val timeoutConnectLongProvider: ValueProvider<Int> by lazy { factory.createWebValueProviderInt(ConfigTypes.TIMEOUT_CONNECT_LONG,
        factory.getString(R.string.config_request_timeout_connect_long)) }
    private val timeoutReadLongProvider: ValueProvider<Int> by lazy { factory.createWebValueProviderInt(ConfigTypes.TIMEOUT_READ_LONG,
            factory.getString(R.string.config_request_timeout_read_long)) }
    private val timeoutsAdaptiveLimitKbsProvider: ValueProvider<Int> by lazy { factory.createWebValueProviderInt(ConfigTypes.TIMEOUTS_ADAPTIVE_LIMIT_KBS,
            factory.getString(R.string.config_request_timeouts_adaptive_limit_kbs)) }

    override val timeoutConnect: Int get() = timeoutConnectProvider.get().toInt()

    override val timeoutConnectLong: Int get() = timeoutConnectLongProvider.get().toInt()

    override val timeoutRead: Int get() = timeoutReadProvider.get().toInt()

    override val timeoutReadLong: Int get() = timeoutReadLongProvider.get().toInt()

    override val timeoutsAdaptiveEnabled: Boolean get() = timeoutsAdaptiveEnabledProvider.get()

    override val timeoutsAdaptiveLimitKbs: Int get() = timeoutsAdaptiveLimitKbsProvider.get().toInt()
}

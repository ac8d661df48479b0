/*
 * Collects string fields for a push request and builds a RequestProvider for the server URL.
 * Setters store values under the companion keys, and the list setters encode their items as JSON
 * through jsonWrapper. build requires the set keys to match dataFields exactly.
 */
package eu.ralravik.javalib.push

import eu.ralravik.javalib.dependency.json.JSONWrapper

/**
 * help class to store and build url with post data for request
 */
public class RequestProviderBuilder(
        private val serverUrl: String,
        private val dataFields: Set<String>,
        private val jsonWrapper: JSONWrapper
) {

    /**
     * Insertion ordered: setting a key again replaces its value but keeps its position, so the
     * built map follows the order in which keys were first set.
     */
    private val data = linkedMapOf<String, String>()

    /**
     * build request provider from given fields
     * @throws RuntimeException when given fields differ from required fields
     */
    public fun build(): RequestProvider {
        // Same size plus a full intersection means identical key sets. With dataFields {appId,
        // token}, setting only appId fails the size test, and setting appId and settings fails the
        // intersection.
        if (dataFields.size == data.keys.size && dataFields.size == dataFields.intersect(data.keys).size) {
            // A copy, so later setter calls do not change a provider already built.
            return RequestProvider(serverUrl, LinkedHashMap<String, String>(data))
        }

        throw RuntimeException("Diff between required and given fields")
    }


    /**
     * Drops duplicates before encoding, keeping the first occurrence of each.
     */
    private fun getStringListJson(list: List<String>): String {
        return jsonWrapper.JSONFromCollection(list.distinct())
    }

    public fun setAppId(appId: String): RequestProviderBuilder {
        data.put(FIELD_APP_ID, appId)
        return this
    }

    public fun setAppVersion(version: String): RequestProviderBuilder {
        data.put(FIELD_APP_VERSION, version)
        return this
    }

    public fun setChannels(channels: List<Channel>): RequestProviderBuilder {
        data.put(FIELD_CHANNELS, getChannelListJson(channels))
        return this
    }

    public fun setDisabledChannels(channels: List<String>): RequestProviderBuilder {
        data.put(FIELD_DISABLED_CHANNELS, getStringListJson(channels))
        return this
    }

    private fun getChannelListJson(list: List<Channel>): String {
        val strings = list.map { it.getChannel() }
        return getStringListJson(strings)
    }

    public fun setSettings(settings: String): RequestProviderBuilder {
        data.put(FIELD_SETTINGS, settings)
        return this
    }

    public fun setToken(token: String): RequestProviderBuilder {
        data.put(FIELD_TOKEN, token)
        return this
    }

    public companion object {
        public const val FIELD_APP_ID: String = "appId"
        public const val FIELD_APP_VERSION: String = "appVersion"
        public const val FIELD_CHANNELS: String = "channels"
        public const val FIELD_DISABLED_CHANNELS: String = "channelsDisabled"
        public const val FIELD_SETTINGS: String = "settings"
        public const val FIELD_TOKEN: String = "token"

    }

}

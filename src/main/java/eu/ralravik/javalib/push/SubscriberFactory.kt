/*
 * Builds Subscriber objects in which every request becomes a RequestProvider and goes to the
 * injected UrlLoader. The factory holds the shared builder factory, the loader and the settings
 * provider, while each subscriber it makes holds only its endpoint paths. A request method picks a
 * path from UrlProvider and a set of fields. The private send helper then creates a builder for
 * them and runs the method's lambda to fill in the values. The built request goes to the loader
 * with the caller's listener.
 */
package eu.ralravik.javalib.push

import eu.ralravik.javalib.dependency.json.JSONWrapper

/**
 * Builds the subscriber that sends subscription requests to the push server: each request is a
 * form post to serverUrl + the endpoint path, carrying appId, appVersion and the fields of its
 * kind (token, channels, channelsDisabled, settings).
 */
public class SubscriberFactory(
        serverUrl: String,
        jsonWrapper: JSONWrapper,
        packageName: String,
        packageVersion: String,
        private val urlLoader: UrlLoader,
        private val pushSettingsProvider: PushSettingsProvider
) {

    /**
     * The endpoint paths, relative to the server url.
     */
    public data class UrlProvider(
            val subscribe: String,
            val unsubscribe: String,
            val subscribeToken: String,
            val unsubscribeToken: String,
            val subscribeAll: String,
            val subscribeDisable: String,
            val unsubscribeDisable: String,
            val settings: String
    )

    /**
     * Sends one request and reports success or failure to the listener.
     */
    public fun interface UrlLoader {
        public fun load(requestProvider: RequestProvider, listener: Subscriber.Listener)
    }

    /**
     * Created once per factory from the server url, the JSON wrapper and the package name and
     * version. Every subscriber made by this factory shares it.
     */
    private val builderFactory = RequestProviderBuilderFactory.create(serverUrl, jsonWrapper, packageName, packageVersion)

    public fun make(urlProvider: UrlProvider): Subscriber = UrlLoaderSubscriber(urlProvider)

    /**
     * This is an inner class so that it can reach the factory's builderFactory, urlLoader and
     * pushSettingsProvider.
     */
    private inner class UrlLoaderSubscriber(private val urls: UrlProvider) : Subscriber {

        // These are the field sets handed to the builder for each kind of request. For example,
        // channelFields names the token and channels fields used by subscribe and unSubscribe.
        private val tokenFields = setOf(RequestProviderBuilder.FIELD_TOKEN)
        private val channelFields = setOf(RequestProviderBuilder.FIELD_TOKEN, RequestProviderBuilder.FIELD_CHANNELS)
        private val disabledFields = setOf(RequestProviderBuilder.FIELD_TOKEN, RequestProviderBuilder.FIELD_DISABLED_CHANNELS)
        private val allFields = setOf(RequestProviderBuilder.FIELD_TOKEN, RequestProviderBuilder.FIELD_CHANNELS, RequestProviderBuilder.FIELD_DISABLED_CHANNELS)
        private val settingsFields = setOf(RequestProviderBuilder.FIELD_TOKEN, RequestProviderBuilder.FIELD_SETTINGS)

        // The fill lambda runs with the new builder as its receiver, so calls such as setToken
        // inside it act on that builder. The request is built only after fill returns.
        private fun send(path: String, fields: Set<String>, listener: Subscriber.Listener, fill: RequestProviderBuilder.() -> Unit) {
            val builder = builderFactory(path, fields)
            builder.fill()
            urlLoader.load(builder.build(), listener)
        }

        override fun subscribe(usrToken: String, channels: Set<Channel>, listener: Subscriber.Listener) {
            // The channel set is turned into a list, and Kotlin's toList keeps the set's iteration
            // order.
            send(urls.subscribe, channelFields, listener) { setToken(usrToken).setChannels(channels.toList()) }
        }

        override fun unSubscribe(usrToken: String, channels: Set<Channel>, listener: Subscriber.Listener) {
            send(urls.unsubscribe, channelFields, listener) { setToken(usrToken).setChannels(channels.toList()) }
        }

        override fun subscribeAll(usrToken: String, channels: Set<Channel>, disabledEvents: Set<String>, listener: Subscriber.Listener) {
            // This sends the token, the channels and the disabled event names together in one
            // request.
            send(urls.subscribeAll, allFields, listener) {
                setToken(usrToken).setChannels(channels.toList()).setDisabledChannels(disabledEvents.toList())
            }
        }

        /**
         * Without channels, the whole subscription of the token is dropped.
         */
        override fun unSubscribeAll(usrToken: String, listener: Subscriber.Listener) {
            // This uses the unsubscribeToken path and token fields, so it sends the same request
            // as unSubscribeToken and invalidateToken.
            send(urls.unsubscribeToken, tokenFields, listener) { setToken(usrToken) }
        }

        override fun subscribeToken(usrToken: String, listener: Subscriber.Listener) {
            send(urls.subscribeToken, tokenFields, listener) { setToken(usrToken) }
        }

        override fun unSubscribeToken(usrToken: String, listener: Subscriber.Listener) {
            send(urls.unsubscribeToken, tokenFields, listener) { setToken(usrToken) }
        }

        override fun subscribeDisable(usrToken: String, channels: Set<String>, listener: Subscriber.Listener) {
            send(urls.subscribeDisable, disabledFields, listener) { setToken(usrToken).setDisabledChannels(channels.toList()) }
        }

        override fun unSubscribeDisable(usrToken: String, channels: Set<String>, listener: Subscriber.Listener) {
            // This differs from subscribeDisable only in its path; both send the token and the
            // disabled list.
            send(urls.unsubscribeDisable, disabledFields, listener) { setToken(usrToken).setDisabledChannels(channels.toList()) }
        }

        override fun subscribeSettings(usrToken: String, listener: Subscriber.Listener) {
            // The settings text is read from the provider while the request is being built, so it
            // reflects the settings at send time.
            send(urls.settings, settingsFields, listener) { setToken(usrToken).setSettings(pushSettingsProvider.getSettings()) }
        }

        /**
         * An invalid token is unregistered from the server.
         */
        override fun invalidateToken(usrToken: String, listener: Subscriber.Listener) {
            // This uses the same path and fields as unSubscribeToken.
            send(urls.unsubscribeToken, tokenFields, listener) { setToken(usrToken) }
        }
    }
}

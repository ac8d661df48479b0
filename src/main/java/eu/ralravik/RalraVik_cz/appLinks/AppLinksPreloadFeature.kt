/*
 * Prepares the data an incoming app link needs, as a startup Feature with priority 10000 and tag
 * APP_LINKS. load either reports ready at once for link types that need no fetch, or starts the
 * RequestUpdater and waits for its callbacks. The parsed model then replaces the one built from
 * the link config, and callers read it through getData.
 */
package eu.ralravik.RalraVik_cz.appLinks

import eu.ralravik.RalraVik_cz.net.updater.request.RequestUpdater
import eu.ralravik.javalib.entryPoint.Feature
import eu.ralravik.javalib.entryPoint.Listener
import eu.ralravik.javalib.net.updater.Callbacks

class AppLinksPreloadFeature(private val appLinkConfig: AppLinkIntentParser.AppLinkConfig, private val updater: RequestUpdater<AppLinksModel>) : Feature {
    /**
     * Placeholder built from the link config until a load finishes: it is not yet valid, and a
     * missing sportId becomes -1.
     */
    private var appLinksModel: AppLinksModel = AppLinksModel(false, appLinkConfig.sportId?.toInt() ?: -1, appLinkConfig.id, appLinkConfig.type, dayOffset = appLinkConfig.dayOffset?.toInt())
    private var listener: Listener? = null
    private var loaded: Boolean = false

    private val updaterCallbacks: Callbacks<AppLinksModel> = object : Callbacks<AppLinksModel> {
        override fun onRestart() {
        }

        // Keeps the result so that later load calls return at once, reports ready, then stops the
        // updater because one result is enough.
        override fun onLoadFinished(data: AppLinksModel) {
            loaded = true
            appLinksModel = data
            listener?.onReady()
            updater.moveToStopped()
        }

        override fun onNetworkError(e: Boolean) {
            listener?.onError(e)
        }

        override fun onRefresh() {
        }
    }

    override fun getPriority(): Int = 10000

    override fun getTag(): String = "APP_LINKS"

    override fun load(listener: Listener?) {
        // Main tabs and news articles need no fetched data, so the config alone is marked valid.
        if (AppLinksEntityType.MAIN_TAB == appLinkConfig.type || AppLinksEntityType.FSNEWS_ARTICLE == appLinkConfig.type) {
            appLinksModel = appLinksModel.copy(isValid = true)
            listener?.onReady()
            return
        }

        // Unknown types are reported ready without data, so getData keeps returning the invalid
        // placeholder.
        if (loaded || AppLinksEntityType.UNKNOWN == appLinkConfig.type) {
            listener?.onReady()
            return
        }

        this.listener = listener

        // A new updater gets the callbacks before it starts. When moveToStarted reports false, the
        // updater is resumed instead and the callbacks are added again.
        if (updater.isNew) {
            updater.addCallbacks(updaterCallbacks)
        }
        if (!updater.moveToStarted()) {
            updater.moveToResumed()
            updater.addCallbacks(updaterCallbacks)
        }
    }

    /**
     * With the listener dropped, a result that arrives after stop still updates the model but
     * notifies no one.
     */
    override fun onStop() {
        listener = null
        updater.moveToPaused()
    }

    fun getData(): AppLinksModel = appLinksModel
}

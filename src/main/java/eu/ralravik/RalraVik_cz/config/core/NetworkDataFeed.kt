/*
 * Reads the feed sign, update interval and two detail-updater preload flags through ConfigsFactory
 * by resource id, once, when the object is built, and keeps them as fixed values.
 */
package eu.ralravik.RalraVik_cz.config.core

import eu.ralravik.RalraVik_cz.R

class NetworkDataFeed(private val factory: ConfigsFactory) : eu.ralravik.core.config.NetworkDataFeed {

    override val sign = factory.getString(R.string.config_feedSign)
    override val updateInterval = factory.getIntFromString(R.string.config_updaterInterval)
    override val detailUpdaterPreloadFeeds = factory.getBool(R.string.config_event_detail_updater_preload_feeds)
    override val detailUpdaterPreloadStandings = factory.getBool(R.string.config_event_detail_updater_preload_standings)
}

/*
 * Supplies app-level settings. Most values are read eagerly from Android resources when the object
 * is built. Web-sourced, storage-backed and mutable values are created lazily through
 * ConfigsFactory. The dialogRemote and leagueListInfoBoxUrl getters read their provider on every
 * access, so callers see its current value rather than a snapshot. The geoIp property reads and
 * writes the same mutable provider.
 */
package eu.ralravik.RalraVik_cz.config.core

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.data.webConfig.ConfigTypes
import eu.ralravik.core.config.MutableValueProvider

class App(private val factory: ConfigsFactory, appNameHelper: AppNameHelper = AppNameHelper()) : eu.ralravik.core.config.App {
    /**
     * The resource id depends on the build type. With the default helper this is the release app
     * name.
     */
    override val name = factory.getString(appNameHelper.getAppNameResId())
    override val defaultLocale: String = factory.getString(R.string.config_default_app_locale)

    override val defaultLocaleTTS: String = factory.getString(R.string.config_default_app_locale_tts)

    override val language: String = factory.getString(R.string.config_language)

    override val languageId: Int = factory.getInt(R.integer.config_languageId)

    /**
     * Backs geoIp. Its initial value is an empty string until the setter is used.
     */
    private val geoIpProviderWrapper by lazy { factory.createMutableValueProvider("") }

    override val calendarRange: MutableValueProvider<Int> by lazy {
        factory.createStorageMutableValueProvider("CALENDAR_RANGE", R.string.config_calendarRange)
    }

    override val midnightRefreshInterval: Int = factory.getIntFromString(R.string.config_midnight_refresh_interval)

    override val storageDirectory: String = factory.getString(R.string.config_storageDirectory)

    override val storageDirectoryImage: String = factory.getString(R.string.config_storageDirectoryImage)

    override val myTeamsUpcomingDaysOffset: Int = factory.getIntFromString(R.string.config_myTeamsUpcomingDaysOffset)

    /**
     * The map is parsed from a string resource with MutableList values and then cast unchecked.
     * List element types are not verified here, so a mismatch only shows up when an element is
     * used.
     */
    override val pushNotificationTypes: Map<String, List<Int>> = factory.createMapFromRes(R.string.config_push_notification_types, MutableList::class.java) as Map<String, List<Int>>

    override val searchMinQueryLength: Int = factory.getInt(R.integer.config_search_min_query_length)

    private val dialogRemoteProvider by lazy {
        factory.createWebValueProviderString(ConfigTypes.DIALOG_REMOTE)
    }

    private val leagueListInfoBoxUrlProvider by lazy {
        factory.createWebValueProviderString(ConfigTypes.LEAGUE_LIST_INFO_BOX_URL)
    }

    override val dialogRemote: String
        get() = dialogRemoteProvider.get()

    override var geoIp: String
        get() = geoIpProviderWrapper.get()
        set(value) { geoIpProviderWrapper.set(value) }

    override val leagueListInfoBoxUrl: String
        get() = leagueListInfoBoxUrlProvider.get()

}

/*
 * Exposes odds settings: bookmaker ids, odds formats, responsible gambling texts and betting type
 * maps, drawn from web config providers, string resources and the stored odds format setting. Odds
 * count as enabled only when the ODDS_ENABLE config is true and isUnderageProvider returns false.
 * That combined flag is used by the lazily built OddsDetail and by oddsInEventListEnabled. Most
 * providers are created on first access.
 */
package eu.ralravik.RalraVik_cz.config.core

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.data.webConfig.ConfigTypes
import eu.ralravik.RalraVik_cz.utils.settings.Settings
import eu.ralravik.core.config.MutableValueProvider
import eu.ralravik.core.config.ValueProvider

class Odds(
    private val factory: ConfigsFactory,
    private val isUnderageProvider: ValueProvider<Boolean>,
    internal val settings: Settings = Settings.INSTANCE,
) : eu.ralravik.core.config.Odds {

    override val detail: eu.ralravik.core.config.OddsDetail by lazy {
        // The lambda reads oddsEnabled, so OddsDetail receives the combined underage-aware check
        // instead of the raw ODDS_ENABLE value.
        OddsDetail(factory, factory.createValueProviderForLambdaCall { oddsEnabled }, isUnderageProvider)
    }

    private val bookmakerIdProvider by lazy { factory.createWebValueProviderInt(ConfigTypes.ODDS_BOOKMAKER_ID) }

    override val bookmakerId: ValueProvider<Int>
        get() = bookmakerIdProvider

    private val mainBookmakerIdsProvider by lazy {
        factory.createWebValueProviderStringList(
            ConfigTypes.ODDS_MAIN_BOOKMAKERS
        )
    }

    override val mainBookmakerIds: List<String>
        get() = mainBookmakerIdsProvider.get()

    private val oddsEnabledProvider by lazy {
        factory.createWebValueProviderBool(
            ConfigTypes.ODDS_ENABLE,
            R.string.config_odds_enable
        )
    }

    /**
     * The underage state wins over the config: a config value of true with underage true gives
     * false.
     */
    override val oddsEnabled: Boolean
        get() = oddsEnabledProvider.get() && !isUnderageProvider.get()

    /**
     * Seeded by a lambda that reads ODDS_FORMAT from settings; the oddsFormat setter writes
     * through this provider, not directly to settings.
     */
    private val oddsFormatProviderWrapper: MutableValueProvider<String> by lazy {
        factory.createMutableValueProvider { settings.getString(Settings.Keys.ODDS_FORMAT) }
    }

    override var oddsFormat: String
        get() = oddsFormatProviderWrapper.get()
        set(value) {
            oddsFormatProviderWrapper.set(value)
        }

    override val oddsFormats: List<String> =
        factory.createListFromRes(R.string.config_oddsFormats)

    private val gambleResponsiblyProvider by lazy {
        factory.createWebValueProviderString(ConfigTypes.GAMBLE_RESPONSIBLY)
    }

    override val gambleResponsibly: ValueProvider<String>
        get() = gambleResponsiblyProvider

    private val gambleResponsiblyTitlesProvider by lazy {
        factory.createWebValueProviderStringList(ConfigTypes.GAMBLE_RESPONSIBLY_TITLES)
    }

    override val gambleResponsiblyTitles: ValueProvider<List<String>>
        get() = gambleResponsiblyTitlesProvider

    private val gambleResponsiblyBodyProvider by lazy {
        factory.createWebValueProviderString(ConfigTypes.GAMBLE_RESPONSIBLY_BODY)
    }

    override val gambleResponsiblyBody: String
        get() = gambleResponsiblyBodyProvider.get()

    /**
     * This is a getter, so the map is built again from the resource on every access.
     */
    override val sportBettingTypes: Map<String, String>
        get() = factory.createMapFromRes(R.string.config_betting_types, String::class.java)

    /**
     * Also requires the combined oddsEnabled flag, so when isUnderageProvider returns true this is
     * false whatever the resource flag says.
     */
    override val oddsInEventListEnabled: Boolean
        get() = oddsEnabled && factory.getBool(R.string.config_odds_in_event_list_enable)
}

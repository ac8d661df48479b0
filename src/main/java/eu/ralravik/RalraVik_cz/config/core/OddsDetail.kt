/*
 * Builds the event detail's odds switches from web config values and reads them again on every
 * property access, so a config change shows on the next read. Most properties join the overall
 * odds switch with their own web switch. The live bet button goes one level further, through
 * liveEnabled.
 */
package eu.ralravik.RalraVik_cz.config.core

import eu.ralravik.RalraVik_cz.data.webConfig.ConfigTypes
import eu.ralravik.core.config.ValueProvider

/**
 * Which odds parts the event detail shows, each switched by web config. Every odds part also needs
 * odds on as a whole (which already excludes underage users); broadcasting needs only a user who
 * is not underage.
 */
class OddsDetail(
    factory: ConfigsFactory,
    private val oddsEnabled: ValueProvider<Boolean>,
    private val isUnderageProvider: ValueProvider<Boolean>
) : eu.ralravik.core.config.OddsDetail {

    /**
     * Lazy, so the factory creates a switch's provider only when its property first reads it, and
     * keeps it after that.
     */
    private val enabledProvider by lazy { factory.createWebValueProviderBoolDefault(ConfigTypes.DETAIL_ODDS_ENABLE, true) }
    private val liveEnabledProvider by lazy { factory.createWebValueProviderBoolDefault(ConfigTypes.DETAIL_ODDS_LIVE_ENABLE, true) }
    private val comparisonEnabledProvider by lazy { factory.createWebValueProviderBoolDefault(ConfigTypes.DETAIL_ODDS_COMPARISON_ENABLE, true) }
    private val affiliateEnabledProvider by lazy { factory.createWebValueProviderBoolDefault(ConfigTypes.DETAIL_ODDS_AFFILIATE_ENABLE, true) }
    private val broadcastingEnabledProvider by lazy { factory.createWebValueProviderBoolDefault(ConfigTypes.DETAIL_BROADCASTING_ENABLE, true) }
    private val liveBetButtonEnabledProvider by lazy { factory.createWebValueProviderBoolDefault(ConfigTypes.DETAIL_ODDS_LIVE_BET_BUTTON_ENABLE, true) }
    private val summaryGamblingTextEnabledProvider by lazy { factory.createWebValueProviderBoolDefault(ConfigTypes.DETAIL_SUMMARY_GAMBLING_TEXT_ENABLED, false) }
    private val betslipEnabledProvider by lazy { factory.createWebValueProviderBoolDefault(ConfigTypes.DETAIL_ODDS_BETSLIP_ENABLE, false) }

    /**
     * The && stops at the first false, so when oddsEnabled is false the detail provider is neither
     * read nor created.
     */
    override val enabled: Boolean
        get() = oddsEnabled.get() && enabledProvider.get()

    /**
     * Builds on enabled rather than on oddsEnabled, so turning off the detail odds switch also
     * turns off live odds and, through them, the live bet button.
     */
    override val liveEnabled: Boolean
        get() = enabled && liveEnabledProvider.get()

    override val comparisonEnabled: Boolean
        get() = enabled && comparisonEnabledProvider.get()

    override val affiliateEnabled: Boolean
        get() = enabled && affiliateEnabledProvider.get()

    /**
     * Unlike the others, this property is not tied to enabled: broadcasting can show while odds
     * are off, as long as the underage check returns false.
     */
    override val broadcastingEnabled: Boolean
        get() = !isUnderageProvider.get() && broadcastingEnabledProvider.get()

    /**
     * Example: oddsEnabled true, the detail switch true, the live switch false and the button
     * switch true give false here, because liveEnabled is already false.
     */
    override val liveBetButtonEnabled: Boolean
        get() = liveEnabled && liveBetButtonEnabledProvider.get()

    override val summaryGamblingTextEnabled: Boolean
        get() = enabled && summaryGamblingTextEnabledProvider.get()

    override val betslipEnabled: Boolean
        get() = enabled && betslipEnabledProvider.get()
}

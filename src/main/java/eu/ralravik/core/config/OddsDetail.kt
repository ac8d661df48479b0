package eu.ralravik.core.config

/**
 * Which odds parts the event detail shows.
 */
interface OddsDetail {
    val enabled: Boolean
    val liveEnabled: Boolean
    val comparisonEnabled: Boolean
    val affiliateEnabled: Boolean
    val broadcastingEnabled: Boolean
    val liveBetButtonEnabled: Boolean
    val summaryGamblingTextEnabled: Boolean
    val betslipEnabled: Boolean
}

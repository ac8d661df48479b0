package eu.ralravik.RalraVik_cz.view.event.summary

/**
 * Where in the app a bookmaker link was tapped; `from` is the value sent in the link's "from"
 * query parameter.
 */
enum class BookmakerClickOrigin(val from: String) {
    ANDROID_BETSLIP("android_betslip"),
    ANDROID_BETSLIP_INVALID("android_betslip_invalid"),
    ANDROID_DETAIL("android_detail"),
    ANDROID_DETAIL_LOGO("android_detail_logo"),
    ANDROID_LIVE_BETTING_STRIP("android_live_betting_strip"),
    ANDROID_LIVE_ODDS_BETSLIP("android_live_odds_betslip"),
    ANDROID_ODDS_COMPARISON("android_odds_comparison"),
}

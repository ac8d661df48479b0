package ads

/**
 * One ad of an ad schedule: its tag URL and where in the content it plays.
 */
sealed class AdData(val adTagUrl: String) {
    /** Plays before the content. */
    class Preroll(adTagUrl: String) : AdData(adTagUrl)

    /** Plays when the content reaches [positionMs]. */
    class AdDataAtPositionMs(val positionMs: Int, adTagUrl: String) : AdData(adTagUrl)

    /** Plays after the content. */
    class Postroll(adTagUrl: String) : AdData(adTagUrl)
}

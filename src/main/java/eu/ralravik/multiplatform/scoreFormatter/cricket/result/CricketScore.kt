package eu.ralravik.multiplatform.scoreFormatter.cricket.result

/**
 * Two display strings stored exactly as given; no format is enforced here.
 */
data class CricketScore(
    val firstPart: String,
    val secondPart: String,
)

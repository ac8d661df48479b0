/*
 * Pairs two score strings; EMPTY_CRICKET_SCORE holds both parts blank.
 */
package eu.ralravik.multiplatform.scoreFormatter.cricket.result

data class CricketScore(
    val firstPart: String,
    val secondPart: String,
)

val EMPTY_CRICKET_SCORE = CricketScore("", "")

/*
 * A shared blank text score: empty text with the Other score type.
 */
package eu.ralravik.multiplatform.scoreFormatter.result

val EMPTY_SCORE = EventScore.Text("", EventScore.Text.ScoreType.Other)

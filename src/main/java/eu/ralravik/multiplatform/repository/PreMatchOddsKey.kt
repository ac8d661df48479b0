/*
 * Value key combining a numeric sport id with an event id.
 */
package eu.ralravik.multiplatform.repository

data class PreMatchOddsKey(val sportId: Int, val eventId: String)

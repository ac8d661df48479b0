/*
 * Event key holding only the event id, compared by value as a data class.
 */
package eu.ralravik.multiplatform.repository

data class DuelKey(override val eventId: String): EventKey

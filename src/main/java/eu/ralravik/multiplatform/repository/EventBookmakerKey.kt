/*
 * Value key pairing an event id with a bookmaker id, so two keys are equal only when both fields
 * match.
 */
package eu.ralravik.multiplatform.repository

data class EventBookmakerKey(val eventId: String, val bookmakerId: String)

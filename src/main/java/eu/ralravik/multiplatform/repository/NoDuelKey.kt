/*
 * Event key that adds a participant id and an optional stage id, which defaults to null.
 */
package eu.ralravik.multiplatform.repository

data class NoDuelKey
(override val eventId: String, val eventParticipantId: String, val stageId: String? = null) : EventKey

/*
 * Serializable record of an event id with its start and end times.
 */
package eu.ralravik.multiplatform.push

import kotlinx.serialization.Serializable

@Serializable
data class PushEventEntity(val eventId: String, val startTime: Int, val endTime: Int)

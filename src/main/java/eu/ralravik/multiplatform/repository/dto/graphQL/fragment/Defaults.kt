/*
 * Immutable event defaults, read and written by DefaultsImpl_ResponseAdapter; settings wraps the
 * list of enabled setting types, and only eventRound may be null.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.fragment

import eu.ralravik.multiplatform.repository.dto.graphQL.type.EventSettingsType

data class Defaults (
  val id: String,
  val sportId: Int,
  val settings: Settings,
  val isLiveUpdateEvent: Boolean,
  val eventRound: EventRound?
) {
  data class Settings (
    val enabled: List<EventSettingsType>
  )

  data class EventRound (
    val value: String
  )
}

package eu.ralravik.RalraVik_cz.data.event.list.dataProviderBuilder

import eu.ralravik.RalraVik_cz.data.EventEntity

/**
 * An event with the day it falls on (relative to today) and the middle of that day, which the
 * day section headers show.
 */
class EventWithDayModel(
    val eventEntity: EventEntity,
    val eventDay: Int,
    val midDayTimeInMillis: Long
)

package eu.ralravik.multiplatform.ui.detail.header

/**
 * Marks a String that holds an event participant id (as map keys do).
 */
@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class EventParticipantId

package eu.ralravik.multiplatform.repository

/**
 * Represents unique identifier for the event. Sealed, so a when over keys covers DuelKey and
 * NoDuelKey.
 */
sealed interface EventKey {
    val eventId: String
}

package eu.ralravik.multiplatform.repository;

/**
 * Represents unique identifier for the event
 */
public interface EventKey {
}

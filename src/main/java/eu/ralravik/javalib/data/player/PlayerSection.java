package eu.ralravik.javalib.data.player;

/**
 * The sections of a player page, each loaded by its own updater.
 */
public enum PlayerSection {
    MATCHES,
    CAREER,
    TRANSFERS
}

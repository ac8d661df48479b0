/*
 * The two sides of an event, used to pick each team's players.
 */
package eu.ralravik.javalib.data.event.lineup

enum class Team {
    HOME,
    AWAY
}

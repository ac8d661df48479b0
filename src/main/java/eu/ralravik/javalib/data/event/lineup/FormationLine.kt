/*
 * One row of a formation on the field, holding its players.
 */
package eu.ralravik.javalib.data.event.lineup

interface FormationLine {
    val players: List<Player>
}

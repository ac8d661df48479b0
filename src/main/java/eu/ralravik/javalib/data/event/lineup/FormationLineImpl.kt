/*
 * A formation line that only exposes the player list it was given.
 */
package eu.ralravik.javalib.data.event.lineup

class FormationLineImpl(
    override val players: List<Player>
) : FormationLine

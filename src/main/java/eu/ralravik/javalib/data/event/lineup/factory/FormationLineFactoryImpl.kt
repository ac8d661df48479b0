/*
 * Implements FormationLineFactory: each make call wraps the given player list in a new
 * FormationLineImpl and does no checks of its own.
 */
package eu.ralravik.javalib.data.event.lineup.factory

import eu.ralravik.javalib.data.event.lineup.FormationLine
import eu.ralravik.javalib.data.event.lineup.FormationLineImpl
import eu.ralravik.javalib.data.event.lineup.Player
import eu.ralravik.javalib.data.event.lineup.builder.FormationLineFactory

public class FormationLineFactoryImpl : FormationLineFactory {

    override fun make(players: List<Player>): FormationLine {
        return FormationLineImpl(players)
    }
}

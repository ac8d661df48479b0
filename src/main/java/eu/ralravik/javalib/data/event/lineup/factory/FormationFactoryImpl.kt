/*
 * Implements FormationFactory by handing a possibly null name and the home and away formation
 * lines unchanged to a new FormationImpl, so each call returns a fresh instance.
 */
package eu.ralravik.javalib.data.event.lineup.factory

import eu.ralravik.javalib.data.event.lineup.Formation
import eu.ralravik.javalib.data.event.lineup.FormationImpl
import eu.ralravik.javalib.data.event.lineup.FormationLine
import eu.ralravik.javalib.data.event.lineup.builder.FormationFactory

public class FormationFactoryImpl : FormationFactory {
    override fun make(name: String?, homeFormationLines: List<FormationLine>, awayFormationLines: List<FormationLine>): Formation {
        return FormationImpl(name, homeFormationLines, awayFormationLines)
    }

}

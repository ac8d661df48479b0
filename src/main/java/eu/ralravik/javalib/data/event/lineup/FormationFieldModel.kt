package eu.ralravik.javalib.data.event.lineup

/**
 * One formation drawn on a field. The indent tells apart formations of different positions or
 * lineup versions.
 */
interface FormationFieldModel {
    val formation: Formation
    val formationIndent: FormationIndent
}

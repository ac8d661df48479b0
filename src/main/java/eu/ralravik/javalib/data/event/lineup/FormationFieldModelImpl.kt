/*
 * Pairs a formation with an indent built from its index and the lineup's last update time.
 */
package eu.ralravik.javalib.data.event.lineup

class FormationFieldModelImpl(
    index: Int,
    override val formation: Formation,
    lastUpdate: Long
) : FormationFieldModel {
    override val formationIndent: FormationIndent = FormationIndent(index, lastUpdate)
}

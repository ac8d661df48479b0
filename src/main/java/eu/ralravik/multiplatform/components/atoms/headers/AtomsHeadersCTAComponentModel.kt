/*
 * Models a header call-to-action as a sealed set of variants, so a when over it can be exhaustive:
 * three carry text and one does not.
 */
package eu.ralravik.multiplatform.components.atoms.headers

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

sealed interface AtomsHeadersCTAComponentModel : EmptyConfigUIComponentModel {
    data class Show(val text: String) : AtomsHeadersCTAComponentModel
    data class Hide(val text: String) : AtomsHeadersCTAComponentModel
    data class More(val text: String) : AtomsHeadersCTAComponentModel
    /**
     * An object, since it has no text to hold.
     */
    object Icon : AtomsHeadersCTAComponentModel
}

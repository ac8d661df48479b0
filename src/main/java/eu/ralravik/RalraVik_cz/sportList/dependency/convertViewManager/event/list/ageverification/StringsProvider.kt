/*
 * Picks age verification strings by type name: only NL24 maps to Netherlands24, and every other or
 * unmatched name falls back to Spain18.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.ageverification

class StringsProvider {
    fun get(type: String) =
        when (AgeVerificationType.findByName(type)) {
            AgeVerificationType.NL24 -> AgeVerificationStrings.Netherlands24
            else -> AgeVerificationStrings.Spain18
        }
}

/*
 * Maps a stored name to a verification type.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.ageverification

enum class AgeVerificationType {
    ES18, //do we need country prefix here?
    NL24,
    UNKNOWN;
    companion object {
        /**
         * Upper-cases the input before comparing, so "nl24" matches NL24. An empty or unmatched
         * name gives UNKNOWN.
         */
        internal fun findByName(name: String) = AgeVerificationType.values().firstOrNull {
            it.name == name.uppercase()
        } ?: UNKNOWN
    }
}

/*
 * Resolves the ids "1" and "2" to HOME and AWAY through a map built once; null or unknown ids give
 * null.
 */
package eu.ralravik.multiplatform.data.participant

enum class ParticipantType(val id: String) {
    HOME("1"),
    AWAY("2");

    companion object {
        private val valuesById = values().associateBy { it.id }

        fun getById(id: String?): ParticipantType? {
            id ?: return null
            return valuesById[id]
        }
    }
}

/*
 * Maps each standings signature kind to a short key; forSign finds an entry through a map built
 * once from all values.
 */
package eu.ralravik.multiplatform.repository.model.standings

enum class SignatureType(val signKey: String) {
    LIVE_TABLE("SL"),
    TABLE("ST"),
    TABLE_HOME("STH"),
    TABLE_AWAY("STA"),
    TOP_SCORERS("SS"),
    DRAW("SD"),
    TABLE_FORM("STF"),

    ;

    companion object {
        private val map = values().associateBy { it.signKey }

        /**
         * A key with no entry returns null.
         */
        fun forSign(signKey: String): SignatureType? = map[signKey]
    }
}

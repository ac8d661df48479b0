/*
 * Maps payment card brands to lowercase string keys and back, with UNKNOWN as the fallback for any
 * unmatched key.
 */
package eu.ralravik.RalraVik_cz.data

/**
 * pay debit card type
 */
enum class CardType(val value: String) {
    AMERICAN_EXPRESS("american-express"),
    DINERS_CLUB("diners-club"),
    DISCOVER("discover"),
    JCB("jcb"),
    MAESTRO("maestro"),
    MASTERCARD("mastercard"),
    UNIONPAY("unionpay"),
    VISA("visa"),
    UNKNOWN("unknown");

    companion object {
        /**
         * @param key
         * @return Returns enum from given string value
         */
        fun fromKey(key: String): CardType {
            // Linear scan with an exact, case-sensitive match, so "Visa" returns UNKNOWN while
            // "visa" returns VISA.
            for (cardType: CardType in values()) {
                if (cardType.value == key) {
                    return cardType
                }
            }
            return UNKNOWN
        }
    }

}

package eu.ralravik.network.response

class FSignValidator : Validator<List<String>> {

    /**
     * Validate signature.
     * Only the last line (or the last two lines joined) of the [response] is checked for the signature marker.
     */
    override fun validate(expectedSign: String, response: List<String>?): Boolean {
        if (response.isNullOrEmpty()) {
            return true
        }
        // the signature may be split between the last two lines
        val lastLineSafe = if (response.size > 1) {
            response[response.size - 2] + response[response.size - 1]
        } else {
            response[response.size - 1]
        }

        if (!lastLineSafe.trim { it <= ' ' }.contains("A1\u00f7$expectedSign\u00ac~") &&
            !lastLineSafe.trim { it <= ' ' }.contains("A1\u00f7\u00ac~")
        ) {
            return false
        }

        return true
    }
}

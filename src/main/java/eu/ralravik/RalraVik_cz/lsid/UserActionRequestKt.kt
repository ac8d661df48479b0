/*
 * Returns the first non-null pp or tou value found in the requests' details.
 */
package eu.ralravik.RalraVik_cz.lsid

private fun extractVersion(list: List<UserActionRequest>?, extractor: (Detail) -> String?): String? {
    // A null or empty list, or one where no detail has the value, yields null.
    list?.map { extractor(it.detail) }?.firstOrNull { it != null }?.let {
        return it
    }
    return null
}

fun extractPrivacyPolicyVersion(list: List<UserActionRequest>?): String? =
    extractVersion(list) { it.pp }

fun extractTermOfUseVersion(list: List<UserActionRequest>?): String? =
    extractVersion(list) { it.tou }

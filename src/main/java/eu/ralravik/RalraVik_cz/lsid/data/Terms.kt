/*
 * Carries a registration date, an initial terms URL and an optional contract URL.
 */
package eu.ralravik.RalraVik_cz.lsid.data

data class Terms(
    val registrationDate: String,
    val initialApprovedTouUrl: String,
    val contractUrl: String?,
)

package eu.ralravik.RalraVik_cz.migration.data

/**
 * The signed-in user of the sister app variant; id and hash may be missing in older exports.
 */
data class LoginCredentials(
    val id: String?,
    val hash: String?,
    val email: String?,
    val displayName: String?
)

/*
 * Wraps one nullable string, so readers must handle it being absent.
 */
package eu.ralravik.RalraVik_cz.lsid.data

data class UpdateUserResponse(
    val r: String?,
)

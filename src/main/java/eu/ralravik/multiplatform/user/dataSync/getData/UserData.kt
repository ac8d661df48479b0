/*
 * Result of a getdata call: a status plus optional raw payload and terms strings, which default to
 * null.
 */
package eu.ralravik.multiplatform.user.dataSync.getData

import eu.ralravik.multiplatformnetwork.ResponseStatus

data class UserData(
    val response: ResponseStatus?,
    val data: String? = null,
    val privateData: String? = null,
    val profile: String? = null,
    val pp: String? = null,
    val tou: String? = null
)

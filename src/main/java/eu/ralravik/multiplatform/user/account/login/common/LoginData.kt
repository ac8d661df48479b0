/*
 * Holds a login outcome: response status plus optional id and hash.
 */
package eu.ralravik.multiplatform.user.account.login.common

import eu.ralravik.multiplatform.user.common.ResponseResult

data class LoginData(
    val responseStatus: ResponseResult,
    val id: String? = null,
    val hash: String? = null
)

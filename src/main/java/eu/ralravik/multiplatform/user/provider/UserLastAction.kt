/*
 * Pairs a user action with the response status it produced.
 */
package eu.ralravik.multiplatform.user.provider

import eu.ralravik.multiplatformnetwork.ResponseStatus

data class UserLastAction (
    val userAction: UserAction,
    val response: ResponseStatus
)

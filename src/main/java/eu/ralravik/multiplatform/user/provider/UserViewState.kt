/*
 * Holds a loading flag and a response status, which stays null until one is set.
 */
package eu.ralravik.multiplatform.user.provider

import eu.ralravik.multiplatformnetwork.ResponseStatus

data class UserViewState(
    val loading: Boolean,
    val status: ResponseStatus? = null,
)

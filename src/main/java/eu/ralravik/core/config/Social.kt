/*
 * Client ids and a token for Facebook and Google sign-in.
 */
package eu.ralravik.core.config

interface Social {
    val facebookAppId: String
    val facebookClientAccessToken: String
    val googleServerClientId: String
}

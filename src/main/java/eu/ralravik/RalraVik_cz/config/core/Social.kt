/*
 * Reads three social sign-in values from string resources through the factory. Each is read once,
 * on first access, and kept after that; none of them reads web config.
 */
package eu.ralravik.RalraVik_cz.config.core

import eu.ralravik.RalraVik_cz.R

/**
 * Sign-in ids of the social login providers, from resources.
 */
class Social(private val factory: ConfigsFactory) : eu.ralravik.core.config.Social {

    override val facebookAppId: String by lazy { factory.getString(R.string.config_facebook_app_id) }

    override val facebookClientAccessToken: String by lazy { factory.getString(R.string.config_facebook_client_token) }

    override val googleServerClientId: String by lazy { factory.getString(R.string.config_google_server_client_id) }
}

/*
 * Provides the additional terms text from web config, with an empty-string default. The provider
 * is created on first read, and every read calls get() again.
 */
package eu.ralravik.RalraVik_cz.config.core

import eu.ralravik.RalraVik_cz.data.webConfig.ConfigTypes

class Legal (private val configsFactory: ConfigsFactory): eu.ralravik.core.config.Legal {

    private val additionalTermsTextProvider by lazy {
        configsFactory.createWebValueProviderStringDefault(ConfigTypes.ADDITIONAL_TERMS_TEXT, "")
    }

    override val additionalTermsText: String
        get() = additionalTermsTextProvider.get()

}

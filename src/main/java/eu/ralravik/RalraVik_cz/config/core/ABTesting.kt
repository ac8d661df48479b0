/*
 * Exposes two A/B test variants as string providers read from remote config. Each is built through
 * ConfigsFactory only on first access.
 */
package eu.ralravik.RalraVik_cz.config.core

import eu.ralravik.core.config.ValueProvider

class ABTesting(configsFactory: ConfigsFactory) : eu.ralravik.core.config.ABTesting {
    /**
     * The remote keys differ from the property names. Renaming either side does not change which
     * key is read.
     */
    override val registrationBenefitBoxVariant: ValueProvider<String> by lazy {
        configsFactory.createRemoteConfigValueProvider(
            "BLUE_BOX_VARIANT",
            ValueTransformers.toString
        )
    }

    override val settingsIconVariant: ValueProvider<String> by lazy {
        configsFactory.createRemoteConfigValueProvider(
            "USER_PROFILE",
            ValueTransformers.toString
        )
    }
}

/*
 * Mirrors the age-verification feature flag into the set_legal_age analytics property. Each flag
 * change recomputes or clears it.
 */
package eu.ralravik.RalraVik_cz.config.core

import eu.ralravik.core.config.ChangeListener
import eu.ralravik.multiplatform.core.analytics.Analytics
import javax.inject.Inject

class AgeVerificationFeatureUpdater @Inject constructor(private val config: eu.ralravik.core.config.Config, private val analytics: Analytics) {
    /**
     * Flag changes are not mirrored until this runs. The code here sets nothing at registration
     * time.
     */
    fun registerChangeListeners() {
        config.features.ageVerificationEnabled.addChangeListener(object : ChangeListener {
            override fun onChange() {
                if (config.features.ageVerificationEnabled.get()) {
                    analytics.setProperty(
                        "set_legal_age",
                        config.features.ageVerified.get() == true // ageVerified is nullable; only true counts as legal age
                    )
                } else analytics.setProperty("set_legal_age", null)
            }
        })
    }
}

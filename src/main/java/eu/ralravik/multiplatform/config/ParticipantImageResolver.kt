/*
 * Picks the participant placeholder image for one sport by looking up its default Settings in a
 * resolver, falling back to UNKNOWN when no valid config is registered.
 */
package eu.ralravik.multiplatform.config

import eu.ralravik.multiplatform.repository.model.image.Image

class ParticipantImageResolver @JvmOverloads constructor(
    private val sportId: Int,
    private val configResolver: ResolverMultiplatform = ConfigResolver,
) {
    /**
     * Recomputed on each read, so a config registered later is picked up.
     */
    val defaultImage: Image.ImagePlaceholder
        get() {
            val settings = Settings.getDefault(sportId)
            val config = configResolver.forSettings(settings)
            return if (configResolver.isValid(config)) config.participantImagePlaceholder else Image.ImagePlaceholder.UNKNOWN
        }
}

/*
 * Resolves the default participant image for one sport, asking the config resolver again on every
 * read of defaultImage.
 */
package eu.ralravik.RalraVik_cz.config.participant

import eu.ralravik.sharedlib.config.Config
import eu.ralravik.sharedlib.config.ConfigResolver
import eu.ralravik.sharedlib.config.Resolver
import eu.ralravik.sharedlib.config.Settings

class ParticipantImageResolver @JvmOverloads constructor(private val sportId: Int, private val configResolver: Resolver = ConfigResolver.getInstance()) {

    val defaultImage: String?
        get() {
            val config: Config = configResolver.forSettings(Settings.getDefaultFor(sportId))
            // An invalid config yields null instead of an image, so callers must handle a missing
            // default.
            return if (configResolver.isValid(config)) config.participantImage().defaultImage() else null
        }

}

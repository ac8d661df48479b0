package eu.ralravik.RalraVik_cz.data.participant

import eu.ralravik.RalraVik_cz.sportList.Sports
import eu.ralravik.core.config.Config
import eu.ralravik.multiplatform.config.ParticipantPageEnabledProvider

/**
 * A participant page opens only when the project has the feature on and the sport supports it.
 */
class ParticipantPageEnabledProviderImpl(private val config: Config) : ParticipantPageEnabledProvider {

    override fun isEnabled(sport: Int): Boolean =
        config.features.participantPageEnabled && Sports.getById(sport).isParticipantPageEnabled
}

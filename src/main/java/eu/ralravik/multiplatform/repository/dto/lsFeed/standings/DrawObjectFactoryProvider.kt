/*
 * Creates a draw factory for each DrawKey, choosing the participant placeholder image for the
 * key's sport through a ParticipantImageResolver built over the injected config resolver.
 */
package eu.ralravik.multiplatform.repository.dto.lsFeed.standings

import eu.ralravik.multiplatform.config.ParticipantImageResolver
import eu.ralravik.multiplatform.config.ResolverMultiplatform
import eu.ralravik.multiplatform.feed.ObjectFactory
import eu.ralravik.multiplatform.repository.DrawKey
import eu.ralravik.multiplatform.repository.model.standings.DrawModel

class DrawObjectFactoryProvider(
    private val configResolver: ResolverMultiplatform
) : ObjectFactory.Provider<DrawKey, DrawModel> {
    /**
     * Each call builds a new factory, so no builder state is shared between keys.
     */
    override fun get(forKey: DrawKey): DrawModelObjectFactory =
        DrawModelObjectFactory(
            participantImagePlaceholder = ParticipantImageResolver(forKey.sportId, configResolver).defaultImage
        )
}

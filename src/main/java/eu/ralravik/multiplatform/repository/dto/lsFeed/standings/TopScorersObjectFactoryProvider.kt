/*
 * Builds a top scorers factory for each key, using the default participant image that is resolved
 * for the key's sport id through the config resolver.
 */
package eu.ralravik.multiplatform.repository.dto.lsFeed.standings

import eu.ralravik.multiplatform.config.ParticipantImageResolver
import eu.ralravik.multiplatform.config.ResolverMultiplatform
import eu.ralravik.multiplatform.feed.ObjectFactory
import eu.ralravik.multiplatform.repository.TopScorersKey
import eu.ralravik.multiplatform.repository.model.standings.TopScorers

class TopScorersObjectFactoryProvider(private val configResolver: ResolverMultiplatform) : ObjectFactory.Provider<TopScorersKey, TopScorers> {
    /**
     * A new factory is built on every call, so each key gets a placeholder that matches its sport.
     */
    override fun get(forKey: TopScorersKey): TopScorersObjectFactory {
        return TopScorersObjectFactory(
                ParticipantImageResolver(
                        forKey.sportId,
                        configResolver
                ).defaultImage
        )
    }
}

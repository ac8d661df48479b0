/*
 * Supplies the object factory for a table key: each call creates a new TableModelObjectFactory.
 * Its participant image placeholder is resolved from the key's sport id through the config
 * resolver.
 */
package eu.ralravik.multiplatform.repository.dto.lsFeed.standings

import eu.ralravik.multiplatform.config.ParticipantImageResolver
import eu.ralravik.multiplatform.config.ResolverMultiplatform
import eu.ralravik.multiplatform.feed.ObjectFactory
import eu.ralravik.multiplatform.repository.TableKey
import eu.ralravik.multiplatform.repository.model.standings.TableModel

class TableObjectFactoryProvider(private val configResolver: ResolverMultiplatform) : ObjectFactory.Provider<TableKey, TableModel> {
    override fun get(forKey: TableKey): TableModelObjectFactory {
        return TableModelObjectFactory(
            ParticipantImageResolver(forKey.sportId, configResolver).defaultImage
        )
    }
}

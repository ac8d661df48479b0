/*
 * Turns the menu-for-project query result into a NewsMenuModel with one entry per menu item, in
 * order. Each entry keeps the item name, an id resolved from the item's entity through
 * NewsFetcherExtKt.getTypeString, and the entity's type id. Both the resolved id and the type id
 * are null when the item has no entity. A missing menu throws IllegalStateException.
 */
package eu.ralravik.multiplatform.repository.fetcher;

import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsMenuByProjectIdQuery;
import eu.ralravik.multiplatform.repository.model.news.NewsMenuModel;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class NewsMenuFetcherKt {
    static final NewsMenuModel createModel(FsNewsMenuByProjectIdQuery.Data data) {
        // Without a menu the method throws rather than returning an empty menu.
        if (data.getFindNewsMenuForProjectId() == null) {
            throw new IllegalStateException("error: empty findNewsMenuForProjectId data");
        }
        Iterable items = data.getFindNewsMenuForProjectId().getItems();
        // Initial capacity is the item count when items form a Collection, otherwise 10.
        int initialCapacity = CollectionsKt.collectionSizeOrDefault(items, 10);
        ArrayList<NewsMenuModel.Entity> arrayList = new ArrayList<>(initialCapacity);
        for (FsNewsMenuByProjectIdQuery.Item item : (Iterable<FsNewsMenuByProjectIdQuery.Item>) items) {
            String name = item.getName();
            FsNewsMenuByProjectIdQuery.Entity entity = item.getEntity();
            Integer entityTypeId = null;
            String typeString;
            // Only an item with an entity gets an id. Items without one are still added, with a
            // null id.
            if (entity != null) {
                FsNewsMenuByProjectIdQuery.Participant participant = item.getEntity().getParticipant();
                String participantId = participant != null ? participant.getId() : null;
                FsNewsMenuByProjectIdQuery.TournamentTemplate tournamentTemplate = item.getEntity()
                        .getTournamentTemplate();
                String tournamentTemplateId = tournamentTemplate != null ? tournamentTemplate.getId() : null;
                FsNewsMenuByProjectIdQuery.Sport sport = item.getEntity().getSport();
                // The int sport id is turned into a string, so a present sport always yields a
                // non-null id.
                String sportId = sport != null ? Integer.valueOf(sport.getId()).toString() : null;
                FsNewsMenuByProjectIdQuery.Tag tag = item.getEntity().getTag();
                // The id is the first non-null id among participant, tournament template, sport
                // and tag. For example, with no participant or template and a sport with id 5, the
                // result is "5".
                typeString = NewsFetcherExtKt.getTypeString(participantId, tournamentTemplateId, sportId, tag != null ? tag.getId() : null);
            } else {
                typeString = null;
            }
            // The type id is read separately and stays null when either the entity or its type is
            // missing.
            FsNewsMenuByProjectIdQuery.Entity itemEntity = item.getEntity();
            if (itemEntity != null) {
                FsNewsMenuByProjectIdQuery.Type type = itemEntity.getType();
                if (type != null) {
                    entityTypeId = type.getId();
                }
            }
            // Every item produces an entry, so the menu keeps the response's length and order.
            arrayList.add(new NewsMenuModel.Entity(name, typeString, entityTypeId));
        }
        return new NewsMenuModel(arrayList);
    }
}

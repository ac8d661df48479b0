/*
 * Holds a helper that flattens the per-section article id lists of a news model into one list.
 */
package eu.ralravik.multiplatform.providers.news.list;

import eu.ralravik.multiplatform.repository.model.news.NewsEntityModel;
import eu.ralravik.multiplatform.repository.model.news.NewsSectionModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NewsListViewStateProviderKt {
    // Collects the article header ids of all sections into one list.
    static final List<String> extractArticleIds(NewsEntityModel model) {
        Iterable<NewsSectionModel> sections = model.getSections();
        // The initial capacity is the section count when sections is a Collection, otherwise 10;
        // this only avoids resizing.
        Collection<List<String>> articleIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));
        for (NewsSectionModel section : sections) {
            articleIds.add(section.getArticleHeaderIds());
        }
        // Concatenation keeps section order and duplicates, so sections [a,b] and [b] give
        // [a,b,b], and no sections give an empty list.
        return CollectionsKt.flatten(articleIds);
    }
}

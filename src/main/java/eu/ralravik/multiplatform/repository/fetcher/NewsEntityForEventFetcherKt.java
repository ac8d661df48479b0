/*
 * Turns an event-detail layout query result into a NewsEntityModel holding the layout id, its name
 * and its sections. Each section keeps its id, its variant type id, its name and the ids of its
 * articles in response order. A missing layout throws IllegalStateException.
 */
package eu.ralravik.multiplatform.repository.fetcher;

import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsEventDetailByIdQuery;
import eu.ralravik.multiplatform.repository.model.news.NewsEntityModel;
import eu.ralravik.multiplatform.repository.model.news.NewsSectionModel;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class NewsEntityForEventFetcherKt {
    static final NewsEntityModel createModel(FsNewsEventDetailByIdQuery.Data data) {
        // Without a layout there is nothing to map, so the method throws rather than returning an
        // empty model.
        if (data.getFindNewsLayoutForEventDetail() == null) {
            throw new IllegalStateException("error: empty findNewsLayoutForEntity data");
        }
        FsNewsEventDetailByIdQuery.FindNewsLayoutForEventDetail layout = data.getFindNewsLayoutForEventDetail();
        int id = layout.getId();
        String name = layout.getName();
        Iterable sections = layout.getSections();
        // Sections are mapped one to one in order, so the result has exactly as many sections as
        // the response.
        ArrayList<NewsSectionModel> sectionModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));
        for (FsNewsEventDetailByIdQuery.Section section : (Iterable<FsNewsEventDetailByIdQuery.Section>) sections) {
            int sectionId = section.getId();
            // Variant and type are dereferenced without null checks, so each section must carry
            // both.
            int variantTypeId = section.getVariant().getType().getId();
            String sectionName = section.getName();
            Iterable articles = section.getArticles();
            ArrayList<String> articleIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(articles, 10));
            // Only article ids are kept; the rest of each article is not read here.
            for (FsNewsEventDetailByIdQuery.Article article : (Iterable<FsNewsEventDetailByIdQuery.Article>) articles) {
                articleIds.add(article.getId());
            }
            sectionModels.add(new NewsSectionModel(sectionId, variantTypeId, sectionName, articleIds));
        }
        return new NewsEntityModel(id, name, sectionModels);
    }
}

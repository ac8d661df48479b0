/*
 * Turns the layout-for-project query result into a NewsEntityModel, the same model the entity and
 * event layouts produce. The layout id and name are copied, and each section keeps its id, variant
 * type id, name and ordered article ids. A missing project layout throws IllegalStateException, so
 * callers either get a complete model or an exception.
 */
package eu.ralravik.multiplatform.repository.fetcher;

import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsLayoutWithArticleIdsForProjectQuery;
import eu.ralravik.multiplatform.repository.model.news.NewsEntityModel;
import eu.ralravik.multiplatform.repository.model.news.NewsSectionModel;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class NewsLayoutMainFetcherKt {
    static final NewsEntityModel createModel(FsNewsLayoutWithArticleIdsForProjectQuery.Data data) {
        // The null check guards every later read of the layout, which is fetched again below
        // without a check.
        if (data.getFindNewsLayoutForProject() == null) {
            throw new IllegalStateException("error: empty findNewsLayoutForProject data");
        }
        FsNewsLayoutWithArticleIdsForProjectQuery.FindNewsLayoutForProject layout = data.getFindNewsLayoutForProject();
        int id = layout.getId();
        String name = layout.getName();
        Iterable sections = layout.getSections();
        // Capacity is the section count when known, otherwise 10. The list still grows as needed.
        ArrayList<NewsSectionModel> sectionModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));
        for (FsNewsLayoutWithArticleIdsForProjectQuery.Section section : (Iterable<FsNewsLayoutWithArticleIdsForProjectQuery.Section>) sections) {
            int sectionId = section.getId();
            // variantTypeId is the section variant's type id, and both variant and type must be non-null.
            int variantTypeId = section.getVariant().getType().getId();
            String sectionName = section.getName();
            Iterable articles = section.getArticles();
            ArrayList<String> articleIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(articles, 10));
            // Only article ids are kept, in response order and including any duplicates.
            for (FsNewsLayoutWithArticleIdsForProjectQuery.Article article : (Iterable<FsNewsLayoutWithArticleIdsForProjectQuery.Article>) articles) {
                articleIds.add(article.getId());
            }
            // Sections keep their response order, one model per section.
            sectionModels.add(new NewsSectionModel(sectionId, variantTypeId, sectionName, articleIds));
        }
        return new NewsEntityModel(id, name, sectionModels);
    }
}

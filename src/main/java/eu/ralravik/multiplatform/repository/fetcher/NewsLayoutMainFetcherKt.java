package eu.ralravik.multiplatform.repository.fetcher;

import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsLayoutWithArticleIdsForProjectQuery;
import eu.ralravik.multiplatform.repository.model.news.NewsEntityModel;
import eu.ralravik.multiplatform.repository.model.news.NewsSectionModel;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class NewsLayoutMainFetcherKt {
    /**
     * Maps the project's main layout to sections of article ids. Throws IllegalStateException when
     * the layout is absent.
     */
    static final NewsEntityModel createModel(FsNewsLayoutWithArticleIdsForProjectQuery.Data data) {
        if (data.getFindNewsLayoutForProject() == null) {
            throw new IllegalStateException("error: empty findNewsLayoutForProject data");
        }
        FsNewsLayoutWithArticleIdsForProjectQuery.FindNewsLayoutForProject data2 = data.getFindNewsLayoutForProject();
        int id = data2.getId();
        String name = data2.getName();
        Iterable sections = data2.getSections();
        ArrayList<NewsSectionModel> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));
        for (FsNewsLayoutWithArticleIdsForProjectQuery.Section section : (Iterable<FsNewsLayoutWithArticleIdsForProjectQuery.Section>) sections) {
            int id2 = section.getId();
            // id3 is the section variant's type id, and both variant and type must be non-null.
            int id3 = section.getVariant().getType().getId();
            String name2 = section.getName();
            Iterable articles = section.getArticles();
            ArrayList<String> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(articles, 10));
            // Article ids keep response order; duplicates are kept.
            for (FsNewsLayoutWithArticleIdsForProjectQuery.Article article : (Iterable<FsNewsLayoutWithArticleIdsForProjectQuery.Article>) articles) {
                arrayList3.add(article.getId());
            }
            arrayList2.add(new NewsSectionModel(id2, id3, name2, arrayList3));
        }
        return new NewsEntityModel(id, name, arrayList2);
    }
}

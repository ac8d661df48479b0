package eu.ralravik.multiplatform.repository.fetcher;

import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsLayoutWithArticleIdsForEntityQuery;
import eu.ralravik.multiplatform.repository.model.news.NewsEntityModel;
import eu.ralravik.multiplatform.repository.model.news.NewsSectionModel;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class NewsLayoutEntityFetcherKt {
    /**
     * Maps the entity layout to sections of article ids. Throws IllegalStateException when the
     * layout is absent.
     */
    static final NewsEntityModel createModel(FsNewsLayoutWithArticleIdsForEntityQuery.Data data) {
        if (data.getFindNewsLayoutForEntity() == null) {
            throw new IllegalStateException("error: empty findNewsLayoutForEntity data");
        }
        FsNewsLayoutWithArticleIdsForEntityQuery.FindNewsLayoutForEntity data2 = data.getFindNewsLayoutForEntity();
        int id = data2.getId();
        String name = data2.getName();
        Iterable sections = data2.getSections();
        ArrayList<NewsSectionModel> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));
        for (FsNewsLayoutWithArticleIdsForEntityQuery.Section section : (Iterable<FsNewsLayoutWithArticleIdsForEntityQuery.Section>) sections) {
            int id2 = section.getId();
            // id3 is the section variant's type id, and both variant and type must be non-null.
            int id3 = section.getVariant().getType().getId();
            String name2 = section.getName();
            Iterable articles = section.getArticles();
            ArrayList<String> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(articles, 10));
            // Article ids keep response order; duplicates are kept.
            for (FsNewsLayoutWithArticleIdsForEntityQuery.Article article : (Iterable<FsNewsLayoutWithArticleIdsForEntityQuery.Article>) articles) {
                arrayList3.add(article.getId());
            }
            arrayList2.add(new NewsSectionModel(id2, id3, name2, arrayList3));
        }
        return new NewsEntityModel(id, name, arrayList2);
    }
}

/*
 * Maps the related articles of an article-by-id query into a list of NewsRelatedArticleModel, one
 * per related entry, each with id, title, URL and a multi-resolution image. Unlike the
 * single-article fetchers, this returns an empty list instead of throwing when the article or its
 * related list is missing. Image pairs are turned into one image by the MultiResImageExtractor
 * together with the requested variants.
 */
package eu.ralravik.multiplatform.repository.fetcher;

import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsRelatedArticlesForArticleQuery;
import eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Article;
import eu.ralravik.multiplatform.repository.image.MultiResImageExtractor;
import eu.ralravik.multiplatform.repository.model.image.Image;
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage;
import eu.ralravik.multiplatform.repository.model.news.NewsRelatedArticleModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

public final class NewsRelatedArticlesFetcherKt {
    static final List<NewsRelatedArticleModel> createModel(FsNewsRelatedArticlesForArticleQuery.Data data, List<? extends Image.DataServiceImageVariant> imageVariants, MultiResImageExtractor multiResImageExtractor) {
        FsNewsRelatedArticlesForArticleQuery.FindNewsArticleById findNewsArticleById = data.getFindNewsArticleById();
        List arrayList;
        // A null article or a null related list both lead to the empty-list return at the end, not
        // to an exception.
        if (findNewsArticleById != null) {
            Iterable relatedArticles = findNewsArticleById.getRelatedArticles();
            if (relatedArticles != null) {
                arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(relatedArticles, 10));
                for (FsNewsRelatedArticlesForArticleQuery.RelatedArticle relatedArticle : (Iterable<FsNewsRelatedArticlesForArticleQuery.RelatedArticle>) relatedArticles) {
                    // Each related entry's article is dereferenced without a null check, so every
                    // entry must carry an article.
                    Article article = relatedArticle.getArticle();
                    String id = article.getId();
                    String title = article.getTitle();
                    String url = article.getUrl();
                    // The related article's own id, not the parent article's id, is the image
                    // owner id.
                    String imageOwnerId = article.getId();
                    Iterable images = article.getImages();
                    ArrayList imagePairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
                    for (Article.Image image : (Iterable<Article.Image>) images) {
                        imagePairs.add(TuplesKt.to(image.getVariantType(), image.getUrl()));
                    }
                    // All variant and URL pairs of this article, in response order, go to the
                    // extractor along with the requested variants.
                    MultiResolutionImage image = multiResImageExtractor.extractMultiResImage(imageOwnerId, imagePairs, imageVariants);
                    arrayList.add(new NewsRelatedArticleModel(id, title, url, image));
                }
                // The list is returned as built, with the related entries in response order.
                return arrayList;
            }
        }
        // Both missing cases end here with Kotlin's empty list.
        arrayList = CollectionsKt.emptyList();
        return arrayList;
    }
}

/*
 * Maps the top-news-by-project query result into a list of TrendingArticleHeaderModel with an id,
 * a title and a multi-resolution image each. Missing data at any level is skipped quietly: no
 * top-news object, no list, or an entry without article data gives fewer entries or an empty list,
 * never an exception. Image pairs go to the MultiResImageExtractor together with the requested
 * variants.
 */
package eu.ralravik.multiplatform.repository.fetcher;

import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsTopNewsArticlesForProjectIdQuery;
import eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Article;
import eu.ralravik.multiplatform.repository.image.MultiResImageExtractor;
import eu.ralravik.multiplatform.repository.model.image.Image;
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage;
import eu.ralravik.multiplatform.repository.model.news.TrendingArticleHeaderModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

public final class TrendingArticlesFetcherKt {
    static final List<TrendingArticleHeaderModel> createModel(FsNewsTopNewsArticlesForProjectIdQuery.Data data, List<? extends Image.DataServiceImageVariant> imageVariants, MultiResImageExtractor multiResImageExtractor) {
        // Entries are added only when all nested objects are present, so the list is not presized.
        List arrayList = new ArrayList<>();
        FsNewsTopNewsArticlesForProjectIdQuery.GetTopNewsArticlesForProjectId topNewsArticles = data.getGetTopNewsArticlesForProjectId();
        // A null top-news object or a null list leaves the list empty.
        if (topNewsArticles != null) {
            Iterable articles = topNewsArticles.getArticles();
            if (articles != null) {
                for (FsNewsTopNewsArticlesForProjectIdQuery.Article topNewsArticle : (Iterable<FsNewsTopNewsArticlesForProjectIdQuery.Article>) articles) {
                    // Two levels must be present, the entry's article object and the Article
                    // fragment inside it. Entries missing either are dropped, so the output can be
                    // shorter than the response.
                    FsNewsTopNewsArticlesForProjectIdQuery.Article1 articleData = topNewsArticle.getArticle();
                    if (articleData != null) {
                        Article article = articleData.getArticle();
                        if (article != null) {
                            // The id comes from the top-news entry, not from the article fragment.
                            String id = topNewsArticle.getId();
                            String title = article.getTitle();
                            // The entry id is also the image owner id passed to the extractor.
                            String imageOwnerId = topNewsArticle.getId();
                            Iterable images = article.getImages();
                            ArrayList imagePairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
                            // Each image becomes a Pair of variant type and URL, in response
                            // order.
                            for (Article.Image image : (Iterable<Article.Image>) images) {
                                imagePairs.add(TuplesKt.to(image.getVariantType(), image.getUrl()));
                            }
                            MultiResolutionImage image = multiResImageExtractor.extractMultiResImage(imageOwnerId, imagePairs, imageVariants);
                            arrayList.add(new TrendingArticleHeaderModel(id, title, image));
                        }
                    }
                }
            }
        }
        // Kotlin's toList builds the returned list, so the caller does not get the working
        // ArrayList itself.
        return CollectionsKt.toList(arrayList);
    }
}

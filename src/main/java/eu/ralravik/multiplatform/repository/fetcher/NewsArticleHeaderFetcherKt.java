/*
 * Builds a light ArticleHeaderModel from an article-header-by-id query: id, title, publish time,
 * optional edit time and one multi-resolution image. It throws when the article is missing. Image
 * handling matches the full-article fetcher: variant and URL pairs go to the
 * MultiResImageExtractor together with the requested variants.
 */
package eu.ralravik.multiplatform.repository.fetcher;

import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsArticleHeaderByIdQuery;
import eu.ralravik.multiplatform.repository.image.MultiResImageExtractor;
import eu.ralravik.multiplatform.repository.model.image.Image;
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage;
import eu.ralravik.multiplatform.repository.model.news.ArticleHeaderModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

public final class NewsArticleHeaderFetcherKt {
    static final ArticleHeaderModel createModel(FsNewsArticleHeaderByIdQuery.Data data, List<? extends Image.DataServiceImageVariant> imageVariants, MultiResImageExtractor multiResImageExtractor) {
        // A null article throws IllegalStateException, so callers get either a complete header or
        // an exception, never a partial one.
        if (data.getFindNewsArticleById() == null) {
            throw new IllegalStateException("Could not find article by id!");
        }
        FsNewsArticleHeaderByIdQuery.FindNewsArticleById article = data.getFindNewsArticleById();
        String id = article.getId();
        String title = article.getTitle();
        long published = article.getPublished();
        Integer editedAt = article.getEditedAt();
        // The nullable Integer edit time is widened to a nullable Long, and a missing value stays
        // null.
        Long editedAtValue = editedAt != null ? Long.valueOf(editedAt.intValue()) : null;
        String imageOwnerId = article.getId();
        Iterable images = article.getImages();
        // One Pair of variant type and URL is built per image. The capacity is the image count
        // when known, otherwise 10.
        ArrayList imagePairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
        for (FsNewsArticleHeaderByIdQuery.Image image : (Iterable<FsNewsArticleHeaderByIdQuery.Image>) images) {
            imagePairs.add(TuplesKt.to(image.getVariantType(), image.getUrl()));
        }
        // The article id serves as the image owner id, and every image pair is handed over in
        // response order.
        MultiResolutionImage image = multiResImageExtractor.extractMultiResImage(imageOwnerId, imagePairs, imageVariants);
        return new ArticleHeaderModel(id, title, published, editedAtValue, image);
    }
}

/*
 * Maps the data from an article-by-id query into a NewsArticleModel and throws if the article is
 * absent. Scalar fields are copied directly, and optional credit strings fall back to empty
 * strings. Metadata becomes type-id and value pairs. Linked entities become name and id pairs
 * through NewsFetcherExtKt.getTypeString. Images become variant and URL pairs that the
 * MultiResImageExtractor combines into one image.
 */
package eu.ralravik.multiplatform.repository.fetcher;

import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsArticleByIdQuery;
import eu.ralravik.multiplatform.repository.image.MultiResImageExtractor;
import eu.ralravik.multiplatform.repository.model.image.Image;
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage;
import eu.ralravik.multiplatform.repository.model.news.NewsArticleModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

public final class NewsArticleFetcherKt {
    static final NewsArticleModel createModel(FsNewsArticleByIdQuery.Data data, List<? extends Image.DataServiceImageVariant> imageVariants, MultiResImageExtractor multiResImageExtractor) {
        // A missing article aborts with IllegalStateException instead of producing a partial
        // model, and every read of the article below depends on this check having passed.
        if (data.getFindNewsArticleById() == null) {
            throw new IllegalStateException("Could not find article by id!");
        }
        FsNewsArticleByIdQuery.FindNewsArticleById article = data.getFindNewsArticleById();
        String id = article.getId();
        String title = article.getTitle();
        String content = article.getContent();
        String perex = article.getPerex();
        long published = article.getPublished();
        Integer editedAt = article.getEditedAt();
        // editedAt arrives as a nullable Integer and is widened to a nullable Long, so null stays
        // null and, for example, 1700 becomes 1700L.
        Long editedAtValue = editedAt != null ? Long.valueOf(editedAt.intValue()) : null;
        String credit = article.getCredit();
        // A missing article credit becomes an empty string, so the model never holds null here.
        String articleCredit = credit == null ? "" : credit;
        Iterable metadata = article.getMetadata();
        // collectionSizeOrDefault uses the real size when metadata is a Collection and 10
        // otherwise, and it only sets the initial capacity.
        ArrayList<NewsArticleModel.MetaData> metaDataModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(metadata, 10));
        for (FsNewsArticleByIdQuery.Metadatum metadatum : (Iterable<FsNewsArticleByIdQuery.Metadatum>) metadata) {
            // Each metadatum's type is dereferenced without a null check, so every metadatum must
            // carry a type. Response order is kept, one model per entry.
            metaDataModels.add(new NewsArticleModel.MetaData(metadatum.getType().getId(), metadatum.getValue()));
        }
        Iterable entities = article.getEntities();
        ArrayList<NewsArticleModel.Entity> entityModels = new ArrayList<>();
        for (FsNewsArticleByIdQuery.Entity entity : (Iterable<FsNewsArticleByIdQuery.Entity>) entities) {
            FsNewsArticleByIdQuery.Participant participant = entity.getParticipant();
            String participantName = participant != null ? participant.getName() : null;
            FsNewsArticleByIdQuery.TournamentTemplate tournamentTemplate = entity.getTournamentTemplate();
            String tournamentTemplateName = tournamentTemplate != null ? tournamentTemplate.getName() : null;
            FsNewsArticleByIdQuery.Sport sport = entity.getSport();
            String sportName;
            if (sport != null) {
                sportName = sport.getName();
            } else {
                sportName = null;
            }
            FsNewsArticleByIdQuery.Tag tag = entity.getTag();
            // The display name is the first non-null name in the order participant, tournament
            // template, sport, tag. For example, with no participant and a tournament template
            // named Cup, the name is Cup even if a tag also has a name.
            String typeString = NewsFetcherExtKt.getTypeString(participantName, tournamentTemplateName, sportName, tag != null ? tag.getName() : null);
            // An entity is kept only when both its name and its id resolve
            NewsArticleModel.Entity entityModel;
            if (typeString != null) {
                FsNewsArticleByIdQuery.Participant entityParticipant = entity.getParticipant();
                String participantId = entityParticipant != null ? entityParticipant.getId() : null;
                FsNewsArticleByIdQuery.TournamentTemplate entityTournamentTemplate = entity.getTournamentTemplate();
                String tournamentTemplateId = entityTournamentTemplate != null ? entityTournamentTemplate.getId() : null;
                FsNewsArticleByIdQuery.Sport entitySport = entity.getSport();
                // The sport id is an int, so it is turned into a string, and a present sport
                // therefore always supplies a non-null id.
                String sportId = entitySport != null ? Integer.valueOf(entitySport.getId()).toString() : null;
                FsNewsArticleByIdQuery.Tag entityTag = entity.getTag();
                String tagId;
                if (entityTag != null) {
                    tagId = entityTag.getId();
                } else {
                    tagId = null;
                }
                // The id uses the same priority order as the name but is resolved separately, from
                // the ids of the same four sources.
                String typeId = NewsFetcherExtKt.getTypeString(participantId, tournamentTemplateId, sportId, tagId);
                if (typeId != null) {
                    // entity.getType() is read without a null check, and its id becomes the
                    // entity's type id.
                    entityModel = new NewsArticleModel.Entity(typeString, typeId, entity.getType().getId());
                } else {
                    entityModel = null;
                }
            } else {
                entityModel = null;
            }
            if (entityModel != null) {
                entityModels.add(entityModel);
            }
        }
        // The article id is also the owner id that the image extractor receives.
        String imageOwnerId = article.getId();
        Iterable images = article.getImages();
        ArrayList imagePairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
        for (FsNewsArticleByIdQuery.Image image : (Iterable<FsNewsArticleByIdQuery.Image>) images) {
            // Each image becomes a Kotlin Pair of variant type and URL, kept in response order.
            imagePairs.add(TuplesKt.to(image.getVariantType(), image.getUrl()));
        }
        MultiResolutionImage image = multiResImageExtractor.extractMultiResImage(imageOwnerId, imagePairs, imageVariants);
        // Alt text and image credit are both read from the first image only. With no images,
        // firstOrNull yields null and both fall back to empty strings.
        FsNewsArticleByIdQuery.Image imageForAltText = CollectionsKt.firstOrNull(article.getImages());
        String altText;
        if (imageForAltText != null) {
            altText = imageForAltText.getAltText();
        } else {
            altText = null;
        }
        String imageAltText = altText == null ? "" : altText;
        FsNewsArticleByIdQuery.Image imageForCredit = CollectionsKt.firstOrNull(article.getImages());
        String imageCreditValue;
        if (imageForCredit != null) {
            imageCreditValue = imageForCredit.getCredit();
        } else {
            imageCreditValue = null;
        }
        String imageCredit = imageCreditValue == null ? "" : imageCreditValue;
        // The argument order must match the NewsArticleModel constructor: perex and the timestamps
        // come after the image fields, and metadata comes last.
        return new NewsArticleModel(id, title, content, entityModels, image, imageAltText, imageCredit, perex, published, editedAtValue, articleCredit, metaDataModels);
    }
}

/*
 * Describes the selection tree for fetching one full news article. findNewsArticleById, called
 * with articleId and projectId, selects the article's text fields, timestamps, metadata entries,
 * linked entities and images. Each entity has a non-null type plus four nullable links, to a
 * participant, sport, tag and tournament template, and each link selects an id and a name and url
 * that take projectId. The static block assigns leaf lists first, then the lists that embed them,
 * ending with root, which getRoot on INSTANCE returns.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.selections;

import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsArticle;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsArticleMetadata;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsArticleMetadataType;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsEntity;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsEntityType;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsImage;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsTag;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.Participant;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.Sport;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.TournamentTemplate;

import java.util.List;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import kotlin.collections.CollectionsKt;



public final class FsNewsArticleByIdQuerySelections {

    public static final FsNewsArticleByIdQuerySelections INSTANCE = new FsNewsArticleByIdQuerySelections();

    /**
     * The sub-selection for a metadata entry's type: a string id and a name.
     */
    private static final List<CompiledSelection> type;
    private static final List<CompiledSelection> metadata;
    /**
     * Kept apart from type because its id is built with CompiledGraphQL.CompiledIntType, while type's id uses CompiledGraphQL.CompiledStringType. The two
     * lists are not interchangeable.
     */
    private static final List<CompiledSelection> type1;
    private static final List<CompiledSelection> participant;
    private static final List<CompiledSelection> sport;
    private static final List<CompiledSelection> tag;
    private static final List<CompiledSelection> tournamentTemplate;
    /**
     * The selection under each entity; it combines type1 with the four link lists declared above.
     */
    private static final List<CompiledSelection> entities;
    private static final List<CompiledSelection> images;
    /**
     * The field set of the article itself, the one list placed directly under the root field.
     */
    private static final List<CompiledSelection> findNewsArticleById;
    private static final List<CompiledSelection> root;

    private FsNewsArticleByIdQuerySelections() {
    }

    public final List<CompiledSelection> getRoot() {
        return root;
    }

    static {
        // Both fields are non-null strings, so a metadata type in a valid response carries both.
        type = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build()});
        // A metadata entry pairs that type object with a non-null string value.
        metadata = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("type", new CompiledNotNullType(NewsArticleMetadataType.Companion.getType())).selections(type).build(), new CompiledField.Builder("value", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build()});
        // An entity's type selects only its int id, unlike the metadata type, which also selects a
        // name.
        type1 = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIntType)).build());
        // participant, sport, tag and tournamentTemplate select the same three fields, and each
        // one's name and url take projectId. sport differs only in building id with CompiledGraphQL.CompiledIntType.
        participant = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).arguments(CollectionsKt.listOf(new CompiledArgument("projectId", new CompiledVariable("projectId"), false))).build(), new CompiledField.Builder("url", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).arguments(CollectionsKt.listOf(new CompiledArgument("projectId", new CompiledVariable("projectId"), false))).build()});
        sport = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIntType)).build(), new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).arguments(CollectionsKt.listOf(new CompiledArgument("projectId", new CompiledVariable("projectId"), false))).build(), new CompiledField.Builder("url", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).arguments(CollectionsKt.listOf(new CompiledArgument("projectId", new CompiledVariable("projectId"), false))).build()});
        // tag and tournamentTemplate are field-for-field identical to participant, yet each is
        // still built as its own list.
        tag = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).arguments(CollectionsKt.listOf(new CompiledArgument("projectId", new CompiledVariable("projectId"), false))).build(), new CompiledField.Builder("url", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).arguments(CollectionsKt.listOf(new CompiledArgument("projectId", new CompiledVariable("projectId"), false))).build()});
        tournamentTemplate = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).arguments(CollectionsKt.listOf(new CompiledArgument("projectId", new CompiledVariable("projectId"), false))).build(), new CompiledField.Builder("url", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).arguments(CollectionsKt.listOf(new CompiledArgument("projectId", new CompiledVariable("projectId"), false))).build()});
        // Unlike type, the four entity fields take the bare Companion type with no CompiledGraphQL.CompiledIntType wrapper.
        entities = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("type", new CompiledNotNullType(NewsEntityType.Companion.getType())).selections(type1).build(), new CompiledField.Builder("participant", Participant.Companion.getType()).selections(participant).build(), new CompiledField.Builder("sport", Sport.Companion.getType()).selections(sport).build(), new CompiledField.Builder("tag", NewsTag.Companion.getType()).selections(tag).build(), new CompiledField.Builder("tournamentTemplate", TournamentTemplate.Companion.getType()).selections(tournamentTemplate).build()});
        // url and variantType are non-null. altText and credit are nullable, so an image may come
        // back without either of them.
        images = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("url", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("variantType", new CompiledNotNullType(CompiledGraphQL.CompiledIntType)).build(), new CompiledField.Builder("altText", CompiledGraphQL.CompiledStringType).build(), new CompiledField.Builder("credit", CompiledGraphQL.CompiledStringType).build()});
        // editedAt and credit are the nullable article fields, while published is a non-null int.
        // metadata, entities and images are each non-null lists of non-null items, so they can be
        // empty but never hold a null element. Images are requested with a literal imageVariantId
        // list of thirteen values, 1 through 13, four more than the header query's list of 1
        // through 9.
        findNewsArticleById = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("title", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("perex", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("content", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("published", new CompiledNotNullType(CompiledGraphQL.CompiledIntType)).build(), new CompiledField.Builder("editedAt", CompiledGraphQL.CompiledIntType).build(), new CompiledField.Builder("credit", CompiledGraphQL.CompiledStringType).build(), new CompiledField.Builder("metadata", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(NewsArticleMetadata.Companion.getType())))).selections(metadata).build(), new CompiledField.Builder("entities", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(NewsEntity.Companion.getType())))).selections(entities).build(), new CompiledField.Builder("images", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(NewsImage.Companion.getType())))).arguments(CollectionsKt.listOf(new CompiledArgument("imageVariantId", CollectionsKt.listOf(new Integer[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13}), false))).selections(images).build()});
        // The articleId variable fills the id argument, and projectId is passed alongside it. The
        // root type has no CompiledNotNullType, so the article result may be null.
        root = CollectionsKt.listOf(new CompiledField.Builder("findNewsArticleById", NewsArticle.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument("id", new CompiledVariable("articleId"), false), new CompiledArgument("projectId", new CompiledVariable("projectId"), false)})).selections(findNewsArticleById).build());
    }
}

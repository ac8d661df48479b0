/*
 * Describes a lighter selection for the same root field findNewsArticleById, using the same
 * articleId and projectId variables. Only id, title, published, editedAt and images are selected,
 * and each image gives just its url and variant type. The static block builds images, then the
 * article field list, then root, which getRoot on INSTANCE returns.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.selections;

import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsArticle;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsImage;

import java.util.List;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import kotlin.collections.CollectionsKt;



public final class FsNewsArticleHeaderByIdQuerySelections {
    public static final FsNewsArticleHeaderByIdQuerySelections INSTANCE = new FsNewsArticleHeaderByIdQuerySelections();

    private static final List<CompiledSelection> images;
    private static final List<CompiledSelection> findNewsArticleById;
    private static final List<CompiledSelection> root;

    private FsNewsArticleHeaderByIdQuerySelections() {
    }

    public final List<CompiledSelection> getRoot() {
        return root;
    }

    static {
        // Both image fields are non-null, so every returned image has a url and a variant type.
        images = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("url", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("variantType", new CompiledNotNullType(CompiledGraphQL.CompiledIntType)).build()});
        // editedAt is the only nullable field here. Images are requested with a literal
        // imageVariantId list of nine values, 1 through 9, and come back as a non-null list of
        // non-null items.
        findNewsArticleById = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("title", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("published", new CompiledNotNullType(CompiledGraphQL.CompiledIntType)).build(), new CompiledField.Builder("editedAt", CompiledGraphQL.CompiledIntType).build(), new CompiledField.Builder("images", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(NewsImage.Companion.getType())))).arguments(CollectionsKt.listOf(new CompiledArgument("imageVariantId", CollectionsKt.listOf(new Integer[]{1, 2, 3, 4, 5, 6, 7, 8, 9}), false))).selections(images).build()});
        // The root field is nullable because NewsArticle's type is used without
        // CompiledNotNullType, so a caller must handle a null article.
        root = CollectionsKt.listOf(new CompiledField.Builder("findNewsArticleById", NewsArticle.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument("id", new CompiledVariable("articleId"), false), new CompiledArgument("projectId", new CompiledVariable("projectId"), false)})).selections(findNewsArticleById).build());
    }
}

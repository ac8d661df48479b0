/*
 * Describes, as Apollo compiled selections, the fields an article fragment reads: identity, title,
 * timestamps, URL, and a nested images list filtered by a fixed variant-id argument. The static
 * block builds the nested image selection before the article root that embeds it. getRoot exposes
 * the finished list.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.fragment.selections;

import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsImage;

import java.util.List;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;

public final class ArticleSelections {
    public static final ArticleSelections INSTANCE = new ArticleSelections();
    /**
     * Child selection of the images field. It is built first because root passes it to
     * selections(), and an unassigned static field would still be null.
     */
    private static final List<CompiledSelection> images;
    private static final List<CompiledSelection> root;

    private ArticleSelections() {
    }

    public final List<CompiledSelection> getRoot() {
        return root;
    }

    static {
        // Only url and variantType are wrapped in CompiledNotNullType, so altText and credit may
        // come back null.
        List selections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("url", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("variantType", new CompiledNotNullType(CompiledGraphQL.CompiledIntType)).build(), new CompiledField.Builder("altText", CompiledGraphQL.CompiledStringType).build(), new CompiledField.Builder("credit", CompiledGraphQL.CompiledStringType).build()});
        images = selections;
        // images is declared as a non-null list of non-null NewsImage. Its imageVariantId argument
        // is sent as a literal list of thirteen ints rather than as a variable.
        selections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("title", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("published", new CompiledNotNullType(CompiledGraphQL.CompiledIntType)).build(), new CompiledField.Builder("editedAt", CompiledGraphQL.CompiledIntType).build(), new CompiledField.Builder("url", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), (new CompiledField.Builder("images", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(NewsImage.Companion.getType()))))).arguments(CollectionsKt.listOf((new CompiledArgument("imageVariantId", CollectionsKt.listOf(new Integer[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13}), false)))).selections(images).build()});
        root = selections;
    }
}

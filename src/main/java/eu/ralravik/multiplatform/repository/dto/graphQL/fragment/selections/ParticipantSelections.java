/*
 * Describes, as Apollo compiled selections, a participant with these fields: an id, and a name and
 * three-character name that both take projectId from the operation variables; a list of images
 * limited to two literal variant ids; and an optional country reduced to its id.
 * EventParticipantSelections embeds this root inside an inline fragment, so changes here alter
 * every event participant query. The static block builds images and country before the root that
 * nests them.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.fragment.selections;

import eu.ralravik.multiplatform.repository.dto.graphQL.type.Country;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.Image;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.ImageFallbackType;

import java.util.List;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;

public final class ParticipantSelections {
    public static final ParticipantSelections INSTANCE = new ParticipantSelections();
    /**
     * Image sub-selection. path may be null, while variantType and fallback sit under the non-null
     * wrapper.
     */
    private static final List<CompiledSelection> images;
    private static final List<CompiledSelection> country;
    private static final List<CompiledSelection> root;

    private ParticipantSelections() {
    }

    public final List<CompiledSelection> getRoot() {
        return root;
    }

    static {
        List selections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("path", CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("variantType", new CompiledNotNullType(CompiledGraphQL.CompiledIntType)).build(), new CompiledField.Builder("fallback", new CompiledNotNullType(ImageFallbackType.Companion.getType())).build()});
        images = selections;
        // Country is read only as a non-null int id.
        selections = CollectionsKt.listOf((new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIntType))).build());
        country = selections;
        // imageVariantId is a literal list of two ints rather than a variable, so the requested
        // variants cannot change per query. country lacks a non-null wrapper and may be null.
        selections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), (new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).arguments(CollectionsKt.listOf((new CompiledArgument("projectId", new CompiledVariable("projectId"), false)))).build(), (new CompiledField.Builder("threeCharName", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).arguments(CollectionsKt.listOf((new CompiledArgument("projectId", new CompiledVariable("projectId"), false)))).build(), (new CompiledField.Builder("images", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Image.Companion.getType()))))).arguments(CollectionsKt.listOf((new CompiledArgument("imageVariantId", CollectionsKt.listOf(new Integer[]{15, 24}), false)))).selections(images).build(), (new CompiledField.Builder("country", Country.Companion.getType())).selections(country).build()});
        root = selections;
    }
}

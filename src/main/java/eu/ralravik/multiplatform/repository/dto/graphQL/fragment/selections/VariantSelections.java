/*
 * Builds, once when the class loads, the Apollo compiled selection tree for a news layout section.
 * The tree has a non-null name string and two non-null object fields, direction and type, and each
 * of those has its own nested sub-selection. getRoot on the singleton INSTANCE returns the
 * finished root list.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.fragment.selections;

import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsLayoutSectionDirection;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsLayoutSectionType;

import java.util.List;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import kotlin.collections.CollectionsKt;



public final class VariantSelections {

    public static final VariantSelections INSTANCE = new VariantSelections();

    private static final List<CompiledSelection> direction;
    private static final List<CompiledSelection> type;
    private static final List<CompiledSelection> root;

    private VariantSelections() {
    }

    public final List<CompiledSelection> getRoot() {
        return root;
    }

    static {
        // The sub-selection of direction holds one non-null string that is also named direction,
        // so the outer object field and its inner field share a name.
        direction = CollectionsKt.listOf(new CompiledField.Builder("direction", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build());
        type = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIntType)).build(), new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build()});
        // Assigned last because it passes direction and type to selections(). Java's
        // definite-assignment rule rejects reading either blank final before it has been set.
        root = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("direction", new CompiledNotNullType(NewsLayoutSectionDirection.Companion.getType())).selections(direction).build(), new CompiledField.Builder("type", new CompiledNotNullType(NewsLayoutSectionType.Companion.getType())).selections(type).build(), new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build()});
    }
}

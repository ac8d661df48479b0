/*
 * Describes, as Apollo compiled selections, a league name fragment of two non-null string fields,
 * nameA and nameC. It has no arguments or nested selections and is exposed through getRoot on a
 * singleton.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.fragment.selections;

import java.util.List;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledNotNullType;

public final class LeagueNameSelections {
    public static final LeagueNameSelections INSTANCE = new LeagueNameSelections();
    private static final List<CompiledSelection> root;

    private LeagueNameSelections() {
    }

    public final List<CompiledSelection> getRoot() {
        return root;
    }

    static {
        // Both fields use CompiledNotNullType, so readers of this fragment can treat either name
        // as always present.
        List selections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("nameA", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("nameC", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build()});
        root = selections;
    }
}

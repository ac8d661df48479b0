/*
 * Describes, as Apollo compiled selections, a tournament stage: its id, a top-league key, a
 * national flag, a nested tournament chain down to the country id, and a view holding a header
 * flag id. Every field is wrapped in CompiledNotNullType, so none of the nested objects can be
 * absent. No field takes arguments, so this fragment needs no operation variables. The static
 * block builds the innermost list first, then each parent.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.fragment.selections;

import eu.ralravik.multiplatform.repository.dto.graphQL.type.Country;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.LeagueView;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.Tournament;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.TournamentTemplate;

import java.util.List;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledNotNullType;

public final class TournamentStageSelections {
    public static final TournamentStageSelections INSTANCE = new TournamentStageSelections();
    private static final List<CompiledSelection> country;
    private static final List<CompiledSelection> tournamentTemplate;
    private static final List<CompiledSelection> tournament;
    private static final List<CompiledSelection> view;
    private static final List<CompiledSelection> root;

    private TournamentStageSelections() {
    }

    public final List<CompiledSelection> getRoot() {
        return root;
    }

    static {
        // Innermost level: country reduced to its int id, which must exist before
        // tournamentTemplate references it.
        List selections = CollectionsKt.listOf((new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIntType))).build());
        country = selections;
        selections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("country", new CompiledNotNullType(Country.Companion.getType()))).selections(country).build()});
        tournamentTemplate = selections;
        // The chain runs from stage to tournament to template to country, and tournament and
        // template each keep only their string id plus the next level down.
        selections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), (new CompiledField.Builder("tournamentTemplate", new CompiledNotNullType(TournamentTemplate.Companion.getType()))).selections(tournamentTemplate).build()});
        tournament = selections;
        selections = CollectionsKt.listOf((new CompiledField.Builder("headerFlagId", new CompiledNotNullType(CompiledGraphQL.CompiledIntType))).build());
        view = selections;
        // The root lists topLeagueKey, id, isNational, tournament and view in that order.
        // tournament and view must already be assigned, because selections() takes the current
        // static value.
        selections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("topLeagueKey", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("isNational", new CompiledNotNullType(CompiledGraphQL.CompiledBooleanType))).build(), (new CompiledField.Builder("tournament", new CompiledNotNullType(Tournament.Companion.getType()))).selections(tournament).build(), (new CompiledField.Builder("view", new CompiledNotNullType(LeagueView.Companion.getType()))).selections(view).build()});
        root = selections;
    }
}

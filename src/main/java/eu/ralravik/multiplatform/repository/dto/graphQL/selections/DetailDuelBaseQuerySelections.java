/*
 * Describes, in Apollo's compiled form, the shape of a query that fetches one event by id. The
 * nullable root field findEventById selects the Event fragment's fields plus league names, the
 * event's participants and its tournament stage. Each of these is expanded through a fragment
 * selection set held by another class. The static block builds the nested lists first and the root
 * last, and getRoot on INSTANCE returns that root. A caller must supply the variables eventId and
 * projectId.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.selections;

import eu.ralravik.multiplatform.repository.dto.graphQL.fragment.selections.DefaultsSelections;
import eu.ralravik.multiplatform.repository.dto.graphQL.fragment.selections.EventParticipantSelections;
import eu.ralravik.multiplatform.repository.dto.graphQL.fragment.selections.LeagueNameSelections;
import eu.ralravik.multiplatform.repository.dto.graphQL.fragment.selections.TournamentStageSelections;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.Event;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.EventParticipant;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.LeagueNames;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.TournamentStage;

import java.util.List;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import kotlin.collections.CollectionsKt;



public final class DetailDuelBaseQuerySelections {
    public static final DetailDuelBaseQuerySelections INSTANCE = new DetailDuelBaseQuerySelections();

    private static final List<CompiledSelection> leagueNames;
    private static final List<CompiledSelection> eventParticipants;
    private static final List<CompiledSelection> tournamentStage;
    private static final List<CompiledSelection> findEventById;
    private static final List<CompiledSelection> root;

    private DetailDuelBaseQuerySelections() {
    }

    public final List<CompiledSelection> getRoot() {
        return root;
    }

    static {
        // Each nested list pairs __typename with a fragment spread whose possible-type list holds
        // one name. The fields from LeagueNameSelections, and from its peers below, are merged in
        // when the response's type matches. Calling INSTANCE.getRoot() here also makes that class
        // initialise before this one finishes.
        leagueNames = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledFragment.Builder("LeagueNames", CollectionsKt.listOf("LeagueNames")).selections(LeagueNameSelections.INSTANCE.getRoot()).build()});
        eventParticipants = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledFragment.Builder("EventParticipant", CollectionsKt.listOf("EventParticipant")).selections(EventParticipantSelections.INSTANCE.getRoot()).build()});
        tournamentStage = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledFragment.Builder("TournamentStage", CollectionsKt.listOf("TournamentStage")).selections(TournamentStageSelections.INSTANCE.getRoot()).build()});
        // Only leagueNames takes an argument, projectId. eventParticipants is a non-null list of
        // non-null items, so it may be empty but may not hold null entries. tournamentStage is a
        // single non-null object.
        findEventById = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledFragment.Builder("Event", CollectionsKt.listOf("Event")).selections(DefaultsSelections.INSTANCE.getRoot()).build(), new CompiledField.Builder("leagueNames", new CompiledNotNullType(LeagueNames.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument("projectId", new CompiledVariable("projectId"), false))).selections(leagueNames).build(), new CompiledField.Builder("eventParticipants", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(EventParticipant.Companion.getType())))).selections(eventParticipants).build(), new CompiledField.Builder("tournamentStage", new CompiledNotNullType(TournamentStage.Companion.getType())).selections(tournamentStage).build()});
        // The query variable is named eventId while the argument it fills is named id. The field
        // type has no CompiledNotNullType wrapper, so the whole result may be null.
        root = CollectionsKt.listOf(new CompiledField.Builder("findEventById", Event.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument("id", new CompiledVariable("eventId"), false))).selections(findEventById).build());
    }
}

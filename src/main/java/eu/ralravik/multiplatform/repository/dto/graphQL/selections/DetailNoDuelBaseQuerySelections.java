/*
 * Describes the selection tree for a query that starts from one event participant and walks up to
 * its event. The nullable field findEventParticipantById selects a non-null event, which carries
 * the Event fragment, league names, its participants with incidents and stats, the tournament
 * stage with tournament images, and the event view. The static block assigns each child list
 * before the parent that embeds it, ending with root, which getRoot on INSTANCE returns. The
 * variables eventParticipantId, projectId and stageId must all be supplied, and eventParticipantId
 * feeds both the root lookup and the nested eventParticipants argument.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.selections;

import eu.ralravik.multiplatform.repository.dto.graphQL.fragment.selections.DefaultsSelections;
import eu.ralravik.multiplatform.repository.dto.graphQL.fragment.selections.EventParticipantSelections;
import eu.ralravik.multiplatform.repository.dto.graphQL.fragment.selections.LeagueNameSelections;
import eu.ralravik.multiplatform.repository.dto.graphQL.fragment.selections.TournamentStageSelections;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.Event;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.EventIncident;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.EventIncidentsPerStage;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.EventParticipant;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.EventView;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.Image;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.ImageFallbackType;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.LeagueNames;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.Participant;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.ParticipantOnEventParticipant;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.StatsEntry;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.StatsEventParticipant;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.Tournament;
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



public final class DetailNoDuelBaseQuerySelections {
    public static final DetailNoDuelBaseQuerySelections INSTANCE = new DetailNoDuelBaseQuerySelections();

    private static final List<CompiledSelection> leagueNames;
    private static final List<CompiledSelection> participant;
    private static final List<CompiledSelection> participants;
    /**
     * The inner selection for each single incident, kept separate from eventIncidents, which holds
     * the per-stage wrapper that embeds this list.
     */
    private static final List<CompiledSelection> eventIncidents1;
    private static final List<CompiledSelection> eventIncidents;
    private static final List<CompiledSelection> values;
    private static final List<CompiledSelection> stats;
    private static final List<CompiledSelection> eventParticipants;
    private static final List<CompiledSelection> images;
    private static final List<CompiledSelection> tournament;
    private static final List<CompiledSelection> tournamentStage;
    private static final List<CompiledSelection> view;
    private static final List<CompiledSelection> event;
    private static final List<CompiledSelection> findEventParticipantById;
    private static final List<CompiledSelection> root;

    private DetailNoDuelBaseQuerySelections() {
    }

    public final List<CompiledSelection> getRoot() {
        return root;
    }

    static {
        leagueNames = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledFragment.Builder("LeagueNames", CollectionsKt.listOf("LeagueNames")).selections(LeagueNameSelections.INSTANCE.getRoot()).build()});
        // The response key is displayName, but its value comes from the shortName field, called
        // with projectId. Code that reads the data must therefore look up displayName, not
        // shortName.
        participant = CollectionsKt.listOf(new CompiledField.Builder("shortName", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).alias("displayName").arguments(CollectionsKt.listOf(new CompiledArgument("projectId", new CompiledVariable("projectId"), false))).build());
        participants = CollectionsKt.listOf(new CompiledField.Builder("participant", new CompiledNotNullType(Participant.Companion.getType())).selections(participant).build());
        // eventIncidentSubtypeIds is a non-null list of non-null ints, so it may be empty but may
        // not contain null.
        eventIncidents1 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("eventIncidentTypeId", new CompiledNotNullType(CompiledGraphQL.CompiledIntType)).build(), new CompiledField.Builder("eventIncidentSubtypeIds", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(CompiledGraphQL.CompiledIntType)))).build()});
        eventIncidents = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("eventStageId", new CompiledNotNullType(CompiledGraphQL.CompiledIntType)).build(), new CompiledField.Builder("eventIncidents", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(EventIncident.Companion.getType())))).selections(eventIncidents1).build()});
        // value is the only nullable leaf in this list: a stats entry is declared to always have a
        // type string, but its value may be absent.
        values = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("type", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("value", CompiledGraphQL.CompiledStringType).build()});
        stats = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("eventStageId", new CompiledNotNullType(CompiledGraphQL.CompiledIntType)).build(), new CompiledField.Builder("values", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(StatsEntry.Companion.getType())))).selections(values).build()});
        // Incidents are requested with a literal eventStageIds list holding the single value 74,
        // plus the projectId variable. Stats are requested with types fixed to the single string
        // start_time. Unlike the incidents list, stats has no outer CompiledNotNullType, so the
        // stats list itself may be null while its items may not.
        eventParticipants = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledFragment.Builder("EventParticipant", CollectionsKt.listOf("EventParticipant")).selections(EventParticipantSelections.INSTANCE.getRoot()).build(), new CompiledField.Builder("participants", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ParticipantOnEventParticipant.Companion.getType())))).selections(participants).build(), new CompiledField.Builder("eventIncidents", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(EventIncidentsPerStage.Companion.getType())))).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument("eventStageIds", CollectionsKt.listOf(74), false), new CompiledArgument("projectId", new CompiledVariable("projectId"), false)})).selections(eventIncidents).build(), new CompiledField.Builder("stats", new CompiledListType(new CompiledNotNullType(StatsEventParticipant.Companion.getType()))).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument("projectId", new CompiledVariable("projectId"), false), new CompiledArgument("types", CollectionsKt.listOf("start_time"), false)})).selections(stats).build()});
        // path is nullable while variantType and fallback are non-null, so an image entry can come
        // back without a path and still carry its fallback.
        images = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("path", CompiledGraphQL.CompiledStringType).build(), new CompiledField.Builder("variantType", new CompiledNotNullType(CompiledGraphQL.CompiledIntType)).build(), new CompiledField.Builder("fallback", new CompiledNotNullType(ImageFallbackType.Companion.getType())).build()});
        // Tournament images are requested with a literal imageVariantId list holding the single
        // value 19.
        tournament = CollectionsKt.listOf(new CompiledField.Builder("images", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Image.Companion.getType())))).arguments(CollectionsKt.listOf(new CompiledArgument("imageVariantId", CollectionsKt.listOf(19), false))).selections(images).build());
        // Adds the tournament field on top of the shared TournamentStage fragment; the
        // tournamentStage list in DetailDuelBaseQuerySelections does not select it.
        tournamentStage = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledFragment.Builder("TournamentStage", CollectionsKt.listOf("TournamentStage")).selections(TournamentStageSelections.INSTANCE.getRoot()).build(), new CompiledField.Builder("tournament", new CompiledNotNullType(Tournament.Companion.getType())).selections(tournament).build()});
        view = CollectionsKt.listOf(new CompiledField.Builder("eventViewType", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build());
        // Here leagueNames takes stageId as well as projectId. eventParticipants receives the
        // eventParticipantId variable, the same variable used at the root. view selects the event
        // view type, again with projectId.
        event = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledFragment.Builder("Event", CollectionsKt.listOf("Event")).selections(DefaultsSelections.INSTANCE.getRoot()).build(), new CompiledField.Builder("leagueNames", new CompiledNotNullType(LeagueNames.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument("projectId", new CompiledVariable("projectId"), false), new CompiledArgument("stageId", new CompiledVariable("stageId"), false)})).selections(leagueNames).build(), new CompiledField.Builder("eventParticipants", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(EventParticipant.Companion.getType())))).arguments(CollectionsKt.listOf(new CompiledArgument("eventParticipantId", new CompiledVariable("eventParticipantId"), false))).selections(eventParticipants).build(), new CompiledField.Builder("tournamentStage", new CompiledNotNullType(TournamentStage.Companion.getType())).selections(tournamentStage).build(), new CompiledField.Builder("view", new CompiledNotNullType(EventView.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument("projectId", new CompiledVariable("projectId"), false))).selections(view).build()});
        // The participant object selects nothing but its non-null event, so all participant data
        // is read back through event.eventParticipants.
        findEventParticipantById = CollectionsKt.listOf(new CompiledField.Builder("event", new CompiledNotNullType(Event.Companion.getType())).selections(event).build());
        // The id argument is bound to the eventParticipantId variable. The result type is not
        // wrapped in CompiledNotNullType, so the participant may be null.
        root = CollectionsKt.listOf(new CompiledField.Builder("findEventParticipantById", EventParticipant.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument("id", new CompiledVariable("eventParticipantId"), false))).selections(findEventParticipantById).build());
    }
}

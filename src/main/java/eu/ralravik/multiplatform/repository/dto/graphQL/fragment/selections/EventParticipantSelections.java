/*
 * Describes, as Apollo compiled selections, an event participant: id, name, side type, a
 * draw-item-winner flag, and a list of nested participants with rank and type ids. Each nested
 * participant embeds the shared Participant selection through an inline fragment, so its fields
 * come from ParticipantSelections. Several name and rank fields take projectId from the
 * operation's variables. Leaf selections are assigned first in the static block because later
 * lists reference them.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.fragment.selections;

import eu.ralravik.multiplatform.repository.dto.graphQL.type.Participant;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.ParticipantOnEventParticipant;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.ParticipantRank;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.ParticipantType;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.ParticipantTypeSide;

import java.util.List;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;

public final class EventParticipantSelections {
    public static final EventParticipantSelections INSTANCE = new EventParticipantSelections();
    /**
     * Sub-selection of the root's type field, holding only the optional side.
     */
    private static final List<CompiledSelection> type;
    private static final List<CompiledSelection> participant;
    private static final List<CompiledSelection> rank;
    private static final List<CompiledSelection> types;
    private static final List<CompiledSelection> participants;
    private static final List<CompiledSelection> root;

    private EventParticipantSelections() {
    }

    public final List<CompiledSelection> getRoot() {
        return root;
    }

    static {
        List selections = CollectionsKt.listOf((new CompiledField.Builder("side", ParticipantTypeSide.Companion.getType())).build());
        type = selections;
        // __typename comes with the fragment so the response tells which concrete type applies;
        // the fragment's type condition and possible types are both Participant. Calling
        // ParticipantSelections.INSTANCE.getRoot() triggers that class's static initialization, so
        // its list is ready before it is embedded here.
        selections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledFragment.Builder("Participant", CollectionsKt.listOf("Participant"))).selections(ParticipantSelections.INSTANCE.getRoot()).build()});
        participant = selections;
        // The rank value needs projectId. Because rank itself is optional in participants, a
        // participant may carry no rank.
        selections = CollectionsKt.listOf((new CompiledField.Builder("value", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).arguments(CollectionsKt.listOf((new CompiledArgument("projectId", new CompiledVariable("projectId"), false)))).build());
        rank = selections;
        selections = CollectionsKt.listOf((new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIntType))).build());
        types = selections;
        // For each nested participant, types is a non-null list of non-null ParticipantType
        // objects, each reduced to its int id by the types selection.
        selections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), (new CompiledField.Builder("participant", new CompiledNotNullType(Participant.Companion.getType()))).selections(participant).build(), new CompiledField.Builder("isMain", new CompiledNotNullType(CompiledGraphQL.CompiledBooleanType)).build(), (new CompiledField.Builder("rank", ParticipantRank.Companion.getType())).selections(rank).build(), (new CompiledField.Builder("types", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ParticipantType.Companion.getType()))))).selections(types).build()});
        participants = selections;
        // Order matters: participants must already be assigned here, otherwise selections() would
        // receive null from the still-unset static field.
        selections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), (new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).arguments(CollectionsKt.listOf((new CompiledArgument("projectId", new CompiledVariable("projectId"), false)))).build(), (new CompiledField.Builder("type", new CompiledNotNullType(ParticipantType.Companion.getType()))).selections(type).build(), new CompiledField.Builder("drawItemWinner", new CompiledNotNullType(CompiledGraphQL.CompiledBooleanType)).build(), (new CompiledField.Builder("participants", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ParticipantOnEventParticipant.Companion.getType()))))).selections(participants).build()});
        root = selections;
    }
}

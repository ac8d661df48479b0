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

import apollo.variables.d_2;
import apollo.variables.e_2;
import apollo.variables.f_2;
import apollo.variables.g_2;
import apollo.variables.k_2;
import apollo.variables.m_2;

import zi.s_2;

/**
 * Field tree for an event reached through one event participant. The lists run from the leaves to
 * the root. Every list is passed in by .d(...) on a later line, so moving one below its user
 * leaves a null in the tree.
 */
public final class DetailNoDuelBaseQuerySelections {
    public static final DetailNoDuelBaseQuerySelections INSTANCE = new DetailNoDuelBaseQuerySelections();

    private static final List<k_2> leagueNames;
    private static final List<k_2> participant;
    private static final List<k_2> participants;
    private static final List<k_2> eventIncidents1;
    private static final List<k_2> eventIncidents;
    private static final List<k_2> values;
    private static final List<k_2> stats;
    private static final List<k_2> eventParticipants;
    private static final List<k_2> images;
    private static final List<k_2> tournament;
    private static final List<k_2> tournamentStage;
    private static final List<k_2> view;
    private static final List<k_2> event;
    private static final List<k_2> findEventParticipantById;
    private static final List<k_2> root;

    private DetailNoDuelBaseQuerySelections() {
    }

    public final List<k_2> getRoot() {
        return root;
    }

    static {
        leagueNames = s_2.m(new k_2[]{new e_2.a_2("__typename", g_2.b(g_2.a)).c(), new f_2.a_2("LeagueNames", s_2.e("LeagueNames")).b(LeagueNameSelections.INSTANCE.getRoot()).a()});
        // shortName is the only field selected for a participant. It carries the extra string
        // "displayName" and takes projectId.
        participant = s_2.e(new e_2.a_2("shortName", g_2.b(g_2.a)).a("displayName").b(s_2.e(new d_2("projectId", new m_2("projectId"), false, 4, null))).c());
        participants = s_2.e(new e_2.a_2("participant", g_2.b(Participant.Companion.getType())).d(participant).c());
        // Inner list for the nested eventIncidents field. The name eventIncidents is used on two
        // levels, and the suffix 1 marks the deeper one.
        eventIncidents1 = s_2.m(new e_2[]{new e_2.a_2("eventIncidentTypeId", g_2.b(g_2.b)).c(), new e_2.a_2("eventIncidentSubtypeIds", g_2.b(g_2.a(g_2.b(g_2.b)))).c()});
        eventIncidents = s_2.m(new e_2[]{new e_2.a_2("eventStageId", g_2.b(g_2.b)).c(), new e_2.a_2("eventIncidents", g_2.b(g_2.a(g_2.b(EventIncident.Companion.getType())))).d(eventIncidents1).c()});
        values = s_2.m(new e_2[]{new e_2.a_2("type", g_2.b(g_2.a)).c(), new e_2.a_2("value", g_2.a).c()});
        stats = s_2.m(new e_2[]{new e_2.a_2("eventStageId", g_2.b(g_2.b)).c(), new e_2.a_2("values", g_2.b(g_2.a(g_2.b(StatsEntry.Companion.getType())))).d(values).c()});
        // eventStageIds and types are fixed literals (74 and "start_time"), while projectId is
        // passed by name. Changing a literal changes what every caller of this selection gets.
        eventParticipants = s_2.m(new k_2[]{new e_2.a_2("__typename", g_2.b(g_2.a)).c(), new f_2.a_2("EventParticipant", s_2.e("EventParticipant")).b(EventParticipantSelections.INSTANCE.getRoot()).a(), new e_2.a_2("participants", g_2.b(g_2.a(g_2.b(ParticipantOnEventParticipant.Companion.getType())))).d(participants).c(), new e_2.a_2("eventIncidents", g_2.b(g_2.a(g_2.b(EventIncidentsPerStage.Companion.getType())))).b(s_2.m(new d_2[]{new d_2("eventStageIds", s_2.e(74), false, 4, null), new d_2("projectId", new m_2("projectId"), false, 4, null)})).d(eventIncidents).c(), new e_2.a_2("stats", g_2.a(g_2.b(StatsEventParticipant.Companion.getType()))).b(s_2.m(new d_2[]{new d_2("projectId", new m_2("projectId"), false, 4, null), new d_2("types", s_2.e("start_time"), false, 4, null)})).d(stats).c()});
        images = s_2.m(new e_2[]{new e_2.a_2("path", g_2.a).c(), new e_2.a_2("variantType", g_2.b(g_2.b)).c(), new e_2.a_2("fallback", g_2.b(ImageFallbackType.Companion.getType())).c()});
        // imageVariantId is fixed to a one-element list holding 19, whatever the caller passes.
        tournament = s_2.e(new e_2.a_2("images", g_2.b(g_2.a(g_2.b(Image.Companion.getType())))).b(s_2.e(new d_2("imageVariantId", s_2.e(19), false, 4, null))).d(images).c());
        tournamentStage = s_2.m(new k_2[]{new e_2.a_2("__typename", g_2.b(g_2.a)).c(), new f_2.a_2("TournamentStage", s_2.e("TournamentStage")).b(TournamentStageSelections.INSTANCE.getRoot()).a(), new e_2.a_2("tournament", g_2.b(Tournament.Companion.getType())).d(tournament).c()});
        view = s_2.e(new e_2.a_2("eventViewType", g_2.b(g_2.a)).c());
        // Here leagueNames takes both projectId and stageId, whereas the duel query passes only
        // projectId. eventParticipants is narrowed by eventParticipantId.
        event = s_2.m(new k_2[]{new e_2.a_2("__typename", g_2.b(g_2.a)).c(), new f_2.a_2("Event", s_2.e("Event")).b(DefaultsSelections.INSTANCE.getRoot()).a(), new e_2.a_2("leagueNames", g_2.b(LeagueNames.Companion.getType())).b(s_2.m(new d_2[]{new d_2("projectId", new m_2("projectId"), false, 4, null), new d_2("stageId", new m_2("stageId"), false, 4, null)})).d(leagueNames).c(), new e_2.a_2("eventParticipants", g_2.b(g_2.a(g_2.b(EventParticipant.Companion.getType())))).b(s_2.e(new d_2("eventParticipantId", new m_2("eventParticipantId"), false, 4, null))).d(eventParticipants).c(), new e_2.a_2("tournamentStage", g_2.b(TournamentStage.Companion.getType())).d(tournamentStage).c(), new e_2.a_2("view", g_2.b(EventView.Companion.getType())).b(s_2.e(new d_2("projectId", new m_2("projectId"), false, 4, null))).d(view).c()});
        findEventParticipantById = s_2.e(new e_2.a_2("event", g_2.b(Event.Companion.getType())).d(event).c());
        // The name eventParticipantId feeds both this root "id" argument and the eventParticipants
        // argument on the nested event.
        root = s_2.e(new e_2.a_2("findEventParticipantById", EventParticipant.Companion.getType()).b(s_2.e(new d_2("id", new m_2("eventParticipantId"), false, 4, null))).d(findEventParticipantById).c());
    }
}

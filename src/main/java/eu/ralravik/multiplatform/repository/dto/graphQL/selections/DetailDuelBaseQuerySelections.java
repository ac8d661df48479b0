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

import apollo.variables.d_2;
import apollo.variables.e_2;
import apollo.variables.f_2;
import apollo.variables.g_2;
import apollo.variables.k_2;
import apollo.variables.m_2;

import zi.s_2;

/**
 * Field tree for looking up one event by id. The four sub-lists come before findEventById, and
 * that comes before root. Each is read while the next one is built and would still be null if
 * moved below it.
 */
public final class DetailDuelBaseQuerySelections {
    public static final DetailDuelBaseQuerySelections INSTANCE = new DetailDuelBaseQuerySelections();

    private static final List<k_2> leagueNames;
    private static final List<k_2> eventParticipants;
    private static final List<k_2> tournamentStage;
    private static final List<k_2> findEventById;
    private static final List<k_2> root;

    private DetailDuelBaseQuerySelections() {
    }

    public final List<k_2> getRoot() {
        return root;
    }

    static {
        // Each of the three sub-lists pairs "__typename" with an entry keyed by the type name and
        // that selection's root. Reading INSTANCE here runs the other class's static setup first.
        leagueNames = s_2.m(new k_2[]{new e_2.a_2("__typename", g_2.b(g_2.a)).c(), new f_2.a_2("LeagueNames", s_2.e("LeagueNames")).b(LeagueNameSelections.INSTANCE.getRoot()).a()});
        eventParticipants = s_2.m(new k_2[]{new e_2.a_2("__typename", g_2.b(g_2.a)).c(), new f_2.a_2("EventParticipant", s_2.e("EventParticipant")).b(EventParticipantSelections.INSTANCE.getRoot()).a()});
        tournamentStage = s_2.m(new k_2[]{new e_2.a_2("__typename", g_2.b(g_2.a)).c(), new f_2.a_2("TournamentStage", s_2.e("TournamentStage")).b(TournamentStageSelections.INSTANCE.getRoot()).a()});
        findEventById = s_2.m(new k_2[]{new e_2.a_2("__typename", g_2.b(g_2.a)).c(), new f_2.a_2("Event", s_2.e("Event")).b(DefaultsSelections.INSTANCE.getRoot()).a(), new e_2.a_2("leagueNames", g_2.b(LeagueNames.Companion.getType())).b(s_2.e(new d_2("projectId", new m_2("projectId"), false, 4, null))).d(leagueNames).c(), new e_2.a_2("eventParticipants", g_2.b(g_2.a(g_2.b(EventParticipant.Companion.getType())))).d(eventParticipants).c(), new e_2.a_2("tournamentStage", g_2.b(TournamentStage.Companion.getType())).d(tournamentStage).c()});
        // The lookup argument is named id but is built from the name eventId. Inside it,
        // leagueNames is the only field given projectId.
        root = s_2.e(new e_2.a_2("findEventById", Event.Companion.getType()).b(s_2.e(new d_2("id", new m_2("eventId"), false, 4, null))).d(findEventById).c());
    }
}

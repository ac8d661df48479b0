package eu.ralravik.multiplatform.repository.dto.graphQL.selections;

import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsEntity;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsEntityType;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsMenu;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsMenuItem;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsTag;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.Participant;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.Sport;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.TournamentTemplate;

import java.util.List;

import apollo.variables.d_2;
import apollo.variables.e_2;
import apollo.variables.g_2;
import apollo.variables.k_2;
import apollo.variables.m_2;

import zi.s_2;

/**
 * Selection tree for the findNewsMenuForProjectId query. It selects each menu item's name and the
 * entity behind it.
 */
public final class FsNewsMenuByProjectIdQuerySelections {
    public static final FsNewsMenuByProjectIdQuerySelections INSTANCE = new FsNewsMenuByProjectIdQuerySelections();
    private static final List<k_2> entity;
    private static final List<k_2> findNewsMenuForProjectId;
    private static final List<k_2> items;
    private static final List<k_2> participant;
    private static final List<k_2> root;
    private static final List<k_2> sport;
    private static final List<k_2> tag;
    private static final List<k_2> tournamentTemplate;
    private static final List<k_2> type;

    static {
        // Nested selection sets are built leaf-first so that parents can reference them.
        List list = s_2.m(new e_2[]{(new e_2.a_2("id", g_2.b(g_2.b))).c(), (new e_2.a_2("name", g_2.b(g_2.a))).c()});
        type = list;
        // Entity children here select "url" rather than "name". "url" takes the "projectId"
        // argument, so participant, tournamentTemplate, sport and tag all depend on that name.
        list = s_2.m(new e_2[]{(new e_2.a_2("id", g_2.b(g_2.a))).c(), (new e_2.a_2("url", g_2.b(g_2.a))).b(s_2.e(new d_2("projectId", new m_2("projectId"), false, 4, null))).c()});
        participant = list;
        list = s_2.m(new e_2[]{(new e_2.a_2("id", g_2.b(g_2.a))).c(), (new e_2.a_2("url", g_2.b(g_2.a))).b(s_2.e(new d_2("projectId", new m_2("projectId"), false, 4, null))).c()});
        tournamentTemplate = list;
        list = s_2.m(new e_2[]{(new e_2.a_2("id", g_2.b(g_2.b))).c(), (new e_2.a_2("url", g_2.b(g_2.a))).b(s_2.e(new d_2("projectId", new m_2("projectId"), false, 4, null))).c()});
        sport = list;
        list = s_2.m(new e_2[]{(new e_2.a_2("id", g_2.b(g_2.a))).c(), (new e_2.a_2("url", g_2.b(g_2.a))).b(s_2.e(new d_2("projectId", new m_2("projectId"), false, 4, null))).c()});
        tag = list;
        // The children follow the order type, participant, tournamentTemplate, sport, tag, which
        // differs from the layout queries. The order of this array is the order of the resulting
        // list.
        list = s_2.m(new e_2[]{(new e_2.a_2("type", g_2.b(NewsEntityType.Companion.getType()))).d(type).c(), (new e_2.a_2("participant", Participant.Companion.getType())).d(participant).c(), (new e_2.a_2("tournamentTemplate", TournamentTemplate.Companion.getType())).d(tournamentTemplate).c(), (new e_2.a_2("sport", Sport.Companion.getType())).d(sport).c(), (new e_2.a_2("tag", NewsTag.Companion.getType())).d(tag).c()});
        entity = list;
        list = s_2.m(new e_2[]{(new e_2.a_2("name", g_2.b(g_2.a))).c(), (new e_2.a_2("entity", NewsEntity.Companion.getType())).d(entity).c()});
        items = list;
        // `list` holds `items` at this point. "items" therefore nests the selection assigned just
        // above, and the two lines must stay adjacent.
        list = s_2.e((new e_2.a_2("items", g_2.b(g_2.a(g_2.b(NewsMenuItem.Companion.getType()))))).d(list).c());
        findNewsMenuForProjectId = list;
        list = s_2.e((new e_2.a_2("findNewsMenuForProjectId", NewsMenu.Companion.getType())).b(s_2.e(new d_2("projectId", new m_2("projectId"), false, 4, null))).d(findNewsMenuForProjectId).c());
        root = list;
    }

    private FsNewsMenuByProjectIdQuerySelections() {
    }

    public final List<k_2> getRoot() {
        return root;
    }
}

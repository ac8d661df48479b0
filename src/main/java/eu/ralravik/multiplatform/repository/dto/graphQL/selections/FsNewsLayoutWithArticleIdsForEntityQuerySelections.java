package eu.ralravik.multiplatform.repository.dto.graphQL.selections;

import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsArticleOnLayoutSection;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsEntity;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsEntityType;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsLayout;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsLayoutSection;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsLayoutSectionType;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsLayoutSectionVariant;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsLayoutType;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsTag;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.Participant;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.ParticipantType;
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
 * Selection tree for the findNewsLayoutForEntity query. Its shape matches the event-detail layout
 * query except for the "page" and root arguments.
 */
public final class FsNewsLayoutWithArticleIdsForEntityQuerySelections {
    public static final FsNewsLayoutWithArticleIdsForEntityQuerySelections INSTANCE = new FsNewsLayoutWithArticleIdsForEntityQuerySelections();
    private static final List<k_2> articles;
    private static final List<k_2> findNewsLayoutForEntity;
    private static final List<k_2> participant;
    private static final List<k_2> relatedEntity;
    private static final List<k_2> root;
    private static final List<k_2> sections;
    private static final List<k_2> sport;
    private static final List<k_2> sport1;
    private static final List<k_2> sport2;
    private static final List<k_2> tag;
    private static final List<k_2> tournamentTemplate;
    private static final List<k_2> type;
    private static final List<k_2> type1;
    private static final List<k_2> type2;
    private static final List<k_2> types;
    private static final List<k_2> variant;

    static {
        // Nested selection sets are built leaf-first so that parents can reference them.
        List list = s_2.e((new e_2.a_2("id", g_2.b(g_2.a))).c());
        articles = list;
        list = s_2.e((new e_2.a_2("id", g_2.b(g_2.b))).c());
        type = list;
        // `list` still holds the `type` selection at this point. Placing another assignment
        // between the two lines would nest the wrong list under "type".
        list = s_2.e((new e_2.a_2("type", g_2.b(NewsLayoutSectionType.Companion.getType()))).d(list).c());
        variant = list;
        list = s_2.m(new e_2[]{(new e_2.a_2("id", g_2.b(g_2.b))).c(), (new e_2.a_2("name", g_2.b(g_2.a))).c(), (new e_2.a_2("articles", g_2.b(g_2.a(g_2.b(NewsArticleOnLayoutSection.Companion.getType()))))).d(articles).c(), (new e_2.a_2("variant", g_2.b(NewsLayoutSectionVariant.Companion.getType()))).d(variant).c()});
        sections = list;
        list = s_2.m(new e_2[]{(new e_2.a_2("id", g_2.b(g_2.b))).c(), (new e_2.a_2("name", g_2.b(g_2.a))).c()});
        type1 = list;
        list = s_2.m(new e_2[]{(new e_2.a_2("id", g_2.b(g_2.b))).c(), (new e_2.a_2("name", g_2.b(g_2.a))).b(s_2.e(new d_2("projectId", new m_2("projectId"), false, 4, null))).c()});
        sport = list;
        list = s_2.m(new e_2[]{(new e_2.a_2("id", g_2.b(g_2.b))).c(), (new e_2.a_2("name", g_2.b(g_2.a))).c()});
        types = list;
        // Here "name" takes a "projectId" argument from new m_2("projectId"), as in `sport`,
        // `sport1`, `tag`, `sport2` and `tournamentTemplate`. All of these must change together
        // with the root's "projectId" argument.
        list = s_2.m(new e_2[]{(new e_2.a_2("id", g_2.b(g_2.a))).c(), (new e_2.a_2("name", g_2.b(g_2.a))).b(s_2.e(new d_2("projectId", new m_2("projectId"), false, 4, null))).c(), (new e_2.a_2("sport", g_2.b(Sport.Companion.getType()))).d(sport).c(), (new e_2.a_2("types", g_2.b(g_2.a(g_2.b(ParticipantType.Companion.getType()))))).d(types).c()});
        participant = list;
        list = s_2.m(new e_2[]{(new e_2.a_2("id", g_2.b(g_2.b))).c(), (new e_2.a_2("name", g_2.b(g_2.a))).b(s_2.e(new d_2("projectId", new m_2("projectId"), false, 4, null))).c()});
        sport1 = list;
        list = s_2.m(new e_2[]{(new e_2.a_2("id", g_2.b(g_2.a))).c(), (new e_2.a_2("name", g_2.b(g_2.a))).b(s_2.e(new d_2("projectId", new m_2("projectId"), false, 4, null))).c()});
        tag = list;
        list = s_2.m(new e_2[]{(new e_2.a_2("id", g_2.b(g_2.b))).c(), (new e_2.a_2("name", g_2.b(g_2.a))).b(s_2.e(new d_2("projectId", new m_2("projectId"), false, 4, null))).c()});
        sport2 = list;
        list = s_2.m(new e_2[]{(new e_2.a_2("id", g_2.b(g_2.a))).c(), (new e_2.a_2("name", g_2.b(g_2.a))).b(s_2.e(new d_2("projectId", new m_2("projectId"), false, 4, null))).c(), (new e_2.a_2("sport", g_2.b(Sport.Companion.getType()))).d(sport2).c()});
        tournamentTemplate = list;
        // `sport1` sits directly under relatedEntity, while `sport` and `sport2` sit under
        // participant and tournamentTemplate. Each path keeps its own list, so changing one leaves
        // the others as they are.
        list = s_2.m(new e_2[]{(new e_2.a_2("type", g_2.b(NewsEntityType.Companion.getType()))).d(type1).c(), (new e_2.a_2("participant", Participant.Companion.getType())).d(participant).c(), (new e_2.a_2("sport", Sport.Companion.getType())).d(sport1).c(), (new e_2.a_2("tag", NewsTag.Companion.getType())).d(tag).c(), (new e_2.a_2("tournamentTemplate", TournamentTemplate.Companion.getType())).d(tournamentTemplate).c()});
        relatedEntity = list;
        list = s_2.m(new e_2[]{(new e_2.a_2("id", g_2.b(g_2.b))).c(), (new e_2.a_2("name", g_2.b(g_2.a))).c()});
        type2 = list;
        // "sections" takes "page" from new m_2("page") here, not a fixed number. The page
        // therefore comes from the same mechanism as the root arguments.
        list = s_2.m(new e_2[]{(new e_2.a_2("id", g_2.b(g_2.b))).c(), (new e_2.a_2("name", g_2.b(g_2.a))).c(), (new e_2.a_2("sections", g_2.b(g_2.a(g_2.b(NewsLayoutSection.Companion.getType()))))).b(s_2.e(new d_2("page", new m_2("page"), false, 4, null))).d(sections).c(), (new e_2.a_2("relatedEntity", NewsEntity.Companion.getType())).d(relatedEntity).c(), (new e_2.a_2("type", g_2.b(NewsLayoutType.Companion.getType()))).d(type2).c()});
        findNewsLayoutForEntity = list;
        // onlyUniversalLayout is always sent as the literal false. The remaining four arguments,
        // entityId, entityTypeId, layoutTypeId and projectId, come from same-named m_2 values.
        list = s_2.e((new e_2.a_2("findNewsLayoutForEntity", NewsLayout.Companion.getType())).b(s_2.m(new d_2[]{new d_2("entityId", new m_2("entityId"), false, 4, null), new d_2("entityTypeId", new m_2("entityTypeId"), false, 4, null), new d_2("layoutTypeId", new m_2("layoutTypeId"), false, 4, null), new d_2("onlyUniversalLayout", false, false, 4, null), new d_2("projectId", new m_2("projectId"), false, 4, null)})).d(findNewsLayoutForEntity).c());
        root = list;
    }

    private FsNewsLayoutWithArticleIdsForEntityQuerySelections() {
    }

    /**
     * Every call returns the same static list instance.
     */
    public final List<k_2> getRoot() {
        return root;
    }
}

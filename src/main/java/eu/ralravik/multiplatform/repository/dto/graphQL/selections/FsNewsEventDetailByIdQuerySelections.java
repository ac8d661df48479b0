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
 * Selection tree for the findNewsLayoutForEventDetail query. The static block assigns every list
 * exactly once, so the tree is fixed once the class has loaded.
 */
public final class FsNewsEventDetailByIdQuerySelections {
    public static final FsNewsEventDetailByIdQuerySelections INSTANCE = new FsNewsEventDetailByIdQuerySelections();
    private static final List<k_2> articles;
    private static final List<k_2> findNewsLayoutForEventDetail;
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
        // At this point `list` still holds the `type` selection. This line must therefore run
        // directly after the `type` assignment, or a different list would end up nested under
        // "type".
        list = s_2.e((new e_2.a_2("type", g_2.b(NewsLayoutSectionType.Companion.getType()))).d(list).c());
        variant = list;
        list = s_2.m(new e_2[]{(new e_2.a_2("id", g_2.b(g_2.b))).c(), (new e_2.a_2("name", g_2.b(g_2.a))).c(), (new e_2.a_2("articles", g_2.b(g_2.a(g_2.b(NewsArticleOnLayoutSection.Companion.getType()))))).d(articles).c(), (new e_2.a_2("variant", g_2.b(NewsLayoutSectionVariant.Companion.getType()))).d(variant).c()});
        sections = list;
        list = s_2.m(new e_2[]{(new e_2.a_2("id", g_2.b(g_2.b))).c(), (new e_2.a_2("name", g_2.b(g_2.a))).c()});
        type1 = list;
        // This "name" field takes a "projectId" argument drawn from new m_2("projectId"). So do
        // the other "name" fields with the same argument below and the root field. Renaming
        // "projectId" means changing every one of them together.
        list = s_2.m(new e_2[]{(new e_2.a_2("id", g_2.b(g_2.b))).c(), (new e_2.a_2("name", g_2.b(g_2.a))).b(s_2.e(new d_2("projectId", new m_2("projectId"), false, 4, null))).c()});
        sport = list;
        list = s_2.m(new e_2[]{(new e_2.a_2("id", g_2.b(g_2.b))).c(), (new e_2.a_2("name", g_2.b(g_2.a))).c()});
        types = list;
        // The participant selection nests `sport`, relatedEntity nests `sport1` and
        // tournamentTemplate nests `sport2`. The three lists are built separately even where their
        // contents match, so editing one leaves the other paths unchanged.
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
        // The selection has one child per entity kind next to "type". All five children live in a
        // single list, so the response carries whichever of them the server fills for the related
        // entity.
        list = s_2.m(new e_2[]{(new e_2.a_2("type", g_2.b(NewsEntityType.Companion.getType()))).d(type1).c(), (new e_2.a_2("participant", Participant.Companion.getType())).d(participant).c(), (new e_2.a_2("sport", Sport.Companion.getType())).d(sport1).c(), (new e_2.a_2("tag", NewsTag.Companion.getType())).d(tag).c(), (new e_2.a_2("tournamentTemplate", TournamentTemplate.Companion.getType())).d(tournamentTemplate).c()});
        relatedEntity = list;
        list = s_2.m(new e_2[]{(new e_2.a_2("id", g_2.b(g_2.b))).c(), (new e_2.a_2("name", g_2.b(g_2.a))).c()});
        type2 = list;
        // Here "sections" receives the literal 1 as its "page" argument. The entity and project
        // layout queries pass new m_2("page") instead, so this query references no "page" name of
        // its own.
        list = s_2.m(new e_2[]{(new e_2.a_2("id", g_2.b(g_2.b))).c(), (new e_2.a_2("name", g_2.b(g_2.a))).c(), (new e_2.a_2("sections", g_2.b(g_2.a(g_2.b(NewsLayoutSection.Companion.getType()))))).b(s_2.e(new d_2("page", 1, false, 4, null))).d(sections).c(), (new e_2.a_2("relatedEntity", NewsEntity.Companion.getType())).d(relatedEntity).c(), (new e_2.a_2("type", g_2.b(NewsLayoutType.Companion.getType()))).d(type2).c()});
        findNewsLayoutForEventDetail = list;
        // The root field takes three arguments: entityId, layoutTypeId and projectId, each built
        // from an m_2 of the same name.
        list = s_2.e((new e_2.a_2("findNewsLayoutForEventDetail", NewsLayout.Companion.getType())).b(s_2.m(new d_2[]{new d_2("entityId", new m_2("entityId"), false, 4, null), new d_2("layoutTypeId", new m_2("layoutTypeId"), false, 4, null), new d_2("projectId", new m_2("projectId"), false, 4, null)})).d(findNewsLayoutForEventDetail).c());
        root = list;
    }

    private FsNewsEventDetailByIdQuerySelections() {
    }

    /**
     * Every call returns the same static list instance, shared by all callers.
     */
    public final List<k_2> getRoot() {
        return root;
    }
}

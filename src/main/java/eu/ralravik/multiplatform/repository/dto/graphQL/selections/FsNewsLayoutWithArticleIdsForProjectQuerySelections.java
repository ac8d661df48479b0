package eu.ralravik.multiplatform.repository.dto.graphQL.selections;

import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsArticleOnLayoutSection;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsLayout;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsLayoutSection;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsLayoutSectionType;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsLayoutSectionVariant;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsLayoutType;

import java.util.List;

import apollo.variables.d_2;
import apollo.variables.e_2;
import apollo.variables.g_2;
import apollo.variables.k_2;
import apollo.variables.m_2;

import zi.s_2;

/**
 * Selection tree for the findNewsLayoutForProject query. It carries no relatedEntity branch, so
 * only section, article id and layout type data are selected.
 */
public final class FsNewsLayoutWithArticleIdsForProjectQuerySelections {
    public static final FsNewsLayoutWithArticleIdsForProjectQuerySelections INSTANCE = new FsNewsLayoutWithArticleIdsForProjectQuerySelections();
    private static final List<k_2> articles;
    private static final List<k_2> findNewsLayoutForProject;
    private static final List<k_2> root;
    private static final List<k_2> sections;
    private static final List<k_2> type;
    private static final List<k_2> type1;
    private static final List<k_2> variant;

    static {
        // Nested selection sets are built leaf-first so that parents can reference them.
        List list = s_2.e((new e_2.a_2("id", g_2.b(g_2.a))).c());
        articles = list;
        list = s_2.e((new e_2.a_2("id", g_2.b(g_2.b))).c());
        type = list;
        // `list` is still the `type` selection here. This line depends on coming right after the
        // `type` assignment.
        list = s_2.e((new e_2.a_2("type", g_2.b(NewsLayoutSectionType.Companion.getType()))).d(list).c());
        variant = list;
        list = s_2.m(new e_2[]{(new e_2.a_2("id", g_2.b(g_2.b))).c(), (new e_2.a_2("name", g_2.b(g_2.a))).c(), (new e_2.a_2("articles", g_2.b(g_2.a(g_2.b(NewsArticleOnLayoutSection.Companion.getType()))))).d(articles).c(), (new e_2.a_2("variant", g_2.b(NewsLayoutSectionVariant.Companion.getType()))).d(variant).c()});
        sections = list;
        list = s_2.m(new e_2[]{(new e_2.a_2("id", g_2.b(g_2.b))).c(), (new e_2.a_2("name", g_2.b(g_2.a))).c()});
        type1 = list;
        // "sections" takes "page" from new m_2("page"). `type1` here is the layout type selection,
        // the counterpart of `type2` in the entity and event-detail queries.
        list = s_2.m(new e_2[]{(new e_2.a_2("id", g_2.b(g_2.b))).c(), (new e_2.a_2("name", g_2.b(g_2.a))).c(), (new e_2.a_2("sections", g_2.b(g_2.a(g_2.b(NewsLayoutSection.Companion.getType()))))).b(s_2.e(new d_2("page", new m_2("page"), false, 4, null))).d(sections).c(), (new e_2.a_2("type", g_2.b(NewsLayoutType.Companion.getType()))).d(type1).c()});
        findNewsLayoutForProject = list;
        // The root takes only layoutTypeId and projectId. No entity argument is involved.
        list = s_2.e((new e_2.a_2("findNewsLayoutForProject", NewsLayout.Companion.getType())).b(s_2.m(new d_2[]{new d_2("layoutTypeId", new m_2("layoutTypeId"), false, 4, null), new d_2("projectId", new m_2("projectId"), false, 4, null)})).d(findNewsLayoutForProject).c());
        root = list;
    }

    private FsNewsLayoutWithArticleIdsForProjectQuerySelections() {
    }

    public final List<k_2> getRoot() {
        return root;
    }
}

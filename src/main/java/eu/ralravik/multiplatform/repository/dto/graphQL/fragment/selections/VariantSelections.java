package eu.ralravik.multiplatform.repository.dto.graphQL.fragment.selections;

import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsLayoutSectionDirection;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsLayoutSectionType;

import java.util.List;

import apollo.variables.e_2;
import apollo.variables.g_2;
import apollo.variables.k_2;

import zi.s_2;

/**
 * Field tree for a news layout variant. Static fields are set in textual order, so direction and
 * type must be assigned before root passes them in. Otherwise root would get null.
 */
public final class VariantSelections {

    public static final VariantSelections INSTANCE = new VariantSelections();

    private static final List<k_2> direction;
    private static final List<k_2> type;
    private static final List<k_2> root;

    private VariantSelections() {
    }

    public final List<k_2> getRoot() {
        return root;
    }

    static {
        direction = s_2.e(new e_2.a_2("direction", g_2.b(g_2.a)).c());
        type = s_2.m(new e_2[]{new e_2.a_2("id", g_2.b(g_2.b)).c(), new e_2.a_2("name", g_2.b(g_2.a)).c()});
        root = s_2.m(new e_2[]{new e_2.a_2("direction", g_2.b(NewsLayoutSectionDirection.Companion.getType())).d(direction).c(), new e_2.a_2("type", g_2.b(NewsLayoutSectionType.Companion.getType())).d(type).c(), new e_2.a_2("name", g_2.b(g_2.a)).c()});
    }
}

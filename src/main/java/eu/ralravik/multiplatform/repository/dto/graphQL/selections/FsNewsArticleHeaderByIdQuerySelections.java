package eu.ralravik.multiplatform.repository.dto.graphQL.selections;

import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsArticle;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsImage;

import java.util.List;

import apollo.variables.d_2;
import apollo.variables.e_2;
import apollo.variables.g_2;
import apollo.variables.k_2;
import apollo.variables.m_2;

import zi.s_2;

/**
 * Header-only form of the article query. It has the same root arguments, but images carry only url
 * and variantType, with no altText or credit.
 */
public final class FsNewsArticleHeaderByIdQuerySelections {
    public static final FsNewsArticleHeaderByIdQuerySelections INSTANCE = new FsNewsArticleHeaderByIdQuerySelections();

    private static final List<k_2> images;
    private static final List<k_2> findNewsArticleById;
    private static final List<k_2> root;

    private FsNewsArticleHeaderByIdQuerySelections() {
    }

    public final List<k_2> getRoot() {
        return root;
    }

    static {
        images = s_2.m(new e_2[]{new e_2.a_2("url", g_2.b(g_2.a)).c(), new e_2.a_2("variantType", g_2.b(g_2.b)).c()});
        // imageVariantId lists nine values, 1 through 9, against thirteen in the full article
        // query.
        findNewsArticleById = s_2.m(new e_2[]{new e_2.a_2("id", g_2.b(g_2.a)).c(), new e_2.a_2("title", g_2.b(g_2.a)).c(), new e_2.a_2("published", g_2.b(g_2.b)).c(), new e_2.a_2("editedAt", g_2.b).c(), new e_2.a_2("images", g_2.b(g_2.a(g_2.b(NewsImage.Companion.getType())))).b(s_2.e(new d_2("imageVariantId", s_2.m(new Integer[]{1, 2, 3, 4, 5, 6, 7, 8, 9}), false, 4, null))).d(images).c()});
        root = s_2.e(new e_2.a_2("findNewsArticleById", NewsArticle.Companion.getType()).b(s_2.m(new d_2[]{new d_2("id", new m_2("articleId"), false, 4, null), new d_2("projectId", new m_2("projectId"), false, 4, null)})).d(findNewsArticleById).c());
    }
}

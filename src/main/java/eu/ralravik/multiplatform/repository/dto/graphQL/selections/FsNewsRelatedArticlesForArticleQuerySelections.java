package eu.ralravik.multiplatform.repository.dto.graphQL.selections;

import eu.ralravik.multiplatform.repository.dto.graphQL.fragment.selections.ArticleSelections;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsArticle;

import java.util.List;

import apollo.variables.d_2;
import apollo.variables.e_2;
import apollo.variables.f_2;
import apollo.variables.g_2;
import apollo.variables.k_2;
import apollo.variables.m_2;

import zi.s_2;

/**
 * Selection tree for fetching one article's related articles through findNewsArticleById.
 */
public final class FsNewsRelatedArticlesForArticleQuerySelections {
    public static final FsNewsRelatedArticlesForArticleQuerySelections INSTANCE = new FsNewsRelatedArticlesForArticleQuerySelections();
    private static final List<k_2> findNewsArticleById;
    private static final List<k_2> relatedArticles;
    private static final List<k_2> root;

    static {
        // Nested selection sets are built leaf-first so that parents can reference them.
        List list = s_2.m(new k_2[]{(new e_2.a_2("__typename", g_2.b(g_2.a))).c(), (new f_2.a_2("NewsArticle", s_2.e("NewsArticle"))).b(ArticleSelections.INSTANCE.getRoot()).a()});
        relatedArticles = list;
        // `list` is `relatedArticles` here. "relatedArticles" takes a "page" argument from new
        // m_2("page").
        list = s_2.m(new e_2[]{(new e_2.a_2("id", g_2.b(g_2.a))).c(), (new e_2.a_2("relatedArticles", g_2.a(g_2.b(NewsArticle.Companion.getType())))).b(s_2.e(new d_2("page", new m_2("page"), false, 4, null))).d(list).c()});
        findNewsArticleById = list;
        // The root's "id" argument is built from new m_2("articleId"), not from an m_2 named "id".
        // The name used for the value therefore differs from the argument name.
        list = s_2.e((new e_2.a_2("findNewsArticleById", NewsArticle.Companion.getType())).b(s_2.m(new d_2[]{new d_2("id", new m_2("articleId"), false, 4, null), new d_2("projectId", new m_2("projectId"), false, 4, null)})).d(list).c());
        root = list;
    }

    private FsNewsRelatedArticlesForArticleQuerySelections() {
    }

    public final List<k_2> getRoot() {
        return root;
    }
}

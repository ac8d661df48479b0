package eu.ralravik.multiplatform.repository.dto.graphQL.selections;

import eu.ralravik.multiplatform.repository.dto.graphQL.fragment.selections.ArticleSelections;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsArticle;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.TopNewsArticle;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.TopNewsArticles;

import java.util.List;

import apollo.variables.d_2;
import apollo.variables.e0_2;
import apollo.variables.e_2;
import apollo.variables.f_2;
import apollo.variables.g_2;
import apollo.variables.k_2;
import apollo.variables.m_2;

import zi.s_2;

/**
 * Selection tree for the top-news-by-project query, exposed as a single shared instance built once
 * at class load.
 */
public final class FsNewsTopNewsArticlesForProjectIdQuerySelections {
    public static final FsNewsTopNewsArticlesForProjectIdQuerySelections INSTANCE = new FsNewsTopNewsArticlesForProjectIdQuerySelections();
    private static final List<k_2> article;
    private static final List<k_2> articles;
    private static final List<k_2> getTopNewsArticlesForProjectId;
    private static final List<k_2> root;

    static {
        e0_2 stringType;
        // The value assigned to stringType here is reused for the id field below, so this
        // statement must stay first.
        article = s_2.m(new k_2[]{new e_2.a_2("__typename", g_2.b(stringType = g_2.a)).c(),
                new f_2.a_2("NewsArticle", s_2.e("NewsArticle")).b(ArticleSelections.INSTANCE.getRoot()).a()});
        articles = s_2.m(new e_2[]{new e_2.a_2("id", g_2.b(stringType)).c(),
                new e_2.a_2("article", NewsArticle.Companion.getType()).d(article).c()});
        getTopNewsArticlesForProjectId = s_2.e(new e_2.a_2("articles",
                g_2.b(g_2.a(g_2.b(TopNewsArticle.Companion.getType())))).d(articles).c());
        // The root field takes one argument, projectId, bound to the query variable of the same
        // name.
        root = s_2.e(new e_2.a_2("getTopNewsArticlesForProjectId", TopNewsArticles.Companion.getType())
                .b(s_2.e(new d_2("projectId", new m_2("projectId"), false, 4, null)))
                .d(getTopNewsArticlesForProjectId)
                .c());
    }

    private FsNewsTopNewsArticlesForProjectIdQuerySelections() {
    }

    public final List<k_2> getRoot() {
        return root;
    }
}

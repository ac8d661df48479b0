/*
 * Declares the selection tree for the top-news-by-project query as Apollo compiled selections that
 * only getRoot exposes. The static block builds it from the bottom up: the inner article
 * selection, then the articles list entries, then the articles field, then the root field. Each
 * list must exist before the level above wraps it. The root field takes its projectId argument
 * from the query variable of the same name, and each article's own fields come from the shared
 * NewsArticle fragment selections.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.selections;

import eu.ralravik.multiplatform.repository.dto.graphQL.fragment.selections.ArticleSelections;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsArticle;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.TopNewsArticle;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.TopNewsArticles;

import java.util.List;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.ScalarType;
import kotlin.collections.CollectionsKt;



public final class FsNewsTopNewsArticlesForProjectIdQuerySelections {
    /**
     * Singleton access point, because the constructor is private and all the selection lists are
     * static.
     */
    public static final FsNewsTopNewsArticlesForProjectIdQuerySelections INSTANCE = new FsNewsTopNewsArticlesForProjectIdQuerySelections();
    private static final List<CompiledSelection> article;
    private static final List<CompiledSelection> articles;
    private static final List<CompiledSelection> getTopNewsArticlesForProjectId;
    private static final List<CompiledSelection> root;

    static {
        ScalarType stringType;
        // An article asks for its non-null __typename plus a fragment that applies only when the
        // type is NewsArticle. The fragment reuses ArticleSelections' root instead of repeating
        // the article fields. The string type is captured here in stringType so the id field below
        // can reuse it.
        article = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(stringType = CompiledGraphQL.CompiledStringType)).build(),
                new CompiledFragment.Builder("NewsArticle", CollectionsKt.listOf("NewsArticle")).selections(ArticleSelections.INSTANCE.getRoot()).build()});
        // Each top-news entry selects a non-null string id and a nullable article object, which is
        // narrowed by the article selection built above.
        articles = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(stringType)).build(),
                new CompiledField.Builder("article", NewsArticle.Companion.getType()).selections(article).build()});
        // The articles field is a non-null list of non-null TopNewsArticle entries, so neither the
        // list nor its elements may be null in a valid response.
        getTopNewsArticlesForProjectId = CollectionsKt.listOf(new CompiledField.Builder("articles",
                new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(TopNewsArticle.Companion.getType())))).selections(articles).build());
        // The top-level field binds its projectId argument to the projectId operation variable
        // rather than to a literal value.
        root = CollectionsKt.listOf(new CompiledField.Builder("getTopNewsArticlesForProjectId", TopNewsArticles.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument("projectId", new CompiledVariable("projectId"), false))).selections(getTopNewsArticlesForProjectId).build());
    }

    private FsNewsTopNewsArticlesForProjectIdQuerySelections() {
    }

    public final List<CompiledSelection> getRoot() {
        return root;
    }
}

/*
 * Describes a GraphQL query that loads one news article by id and project, together with the
 * articles related to it for a chosen page. Each related article is selected as __typename plus
 * the fields of ArticleSelections, applied as a fragment on NewsArticle. The static block builds
 * the three lists leaf-first and getRoot on INSTANCE returns the top one.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.selections;

import eu.ralravik.multiplatform.repository.dto.graphQL.fragment.selections.ArticleSelections;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsArticle;

import java.util.List;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import kotlin.collections.CollectionsKt;



public final class FsNewsRelatedArticlesForArticleQuerySelections {
    /**
     * Created before the static block runs; the constructor reads no list.
     */
    public static final FsNewsRelatedArticlesForArticleQuerySelections INSTANCE = new FsNewsRelatedArticlesForArticleQuerySelections();
    private static final List<CompiledSelection> findNewsArticleById;
    private static final List<CompiledSelection> relatedArticles;
    private static final List<CompiledSelection> root;

    static {
        // Nested selection sets are built leaf-first so that parents can reference them.
        List list = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledFragment.Builder("NewsArticle", CollectionsKt.listOf("NewsArticle"))).selections(ArticleSelections.INSTANCE.getRoot()).build()});
        // ArticleSelections.INSTANCE.getRoot() is read while this class initializes, so the
        // fragment's fields follow whatever that class defines.
        relatedArticles = list;
        // `list` is `relatedArticles` here. "relatedArticles" takes a "page" argument from new
        // CompiledVariable("page").
        list = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("relatedArticles", new CompiledListType(new CompiledNotNullType(NewsArticle.Companion.getType())))).arguments(CollectionsKt.listOf(new CompiledArgument("page", new CompiledVariable("page"), false))).selections(list).build()});
        // relatedArticles is a nullable list of non-null NewsArticle: the list may be null, its
        // entries may not.
        findNewsArticleById = list;
        // The root's "id" argument is built from new CompiledVariable("articleId"), not from an CompiledVariable named "id".
        // The name used for the value therefore differs from the argument name.
        list = CollectionsKt.listOf((new CompiledField.Builder("findNewsArticleById", NewsArticle.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument("id", new CompiledVariable("articleId"), false), new CompiledArgument("projectId", new CompiledVariable("projectId"), false)})).selections(list).build());
        // The root's single field selects only id and relatedArticles of the requested article,
        // not the ArticleSelections fields, and may itself be null.
        root = list;
    }

    private FsNewsRelatedArticlesForArticleQuerySelections() {
    }

    /**
     * Returns the same list on every call.
     */
    public final List<CompiledSelection> getRoot() {
        return root;
    }
}

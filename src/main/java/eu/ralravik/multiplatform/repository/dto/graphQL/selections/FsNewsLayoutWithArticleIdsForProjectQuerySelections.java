/*
 * Describes the fields requested when a news layout is looked up for a project and layout type:
 * the layout's id, name and type and its sections for a given page, each with article ids and a
 * variant type. Unlike the entity and event-detail layout selections, it has no related entity, so
 * no field below the root takes a projectId argument. The static block builds the seven lists
 * leaf-first into final static fields, and getRoot on INSTANCE exposes only the top one.
 * Referenced variables are layoutTypeId, projectId and page.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.selections;

import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsArticleOnLayoutSection;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsLayout;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsLayoutSection;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsLayoutSectionType;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsLayoutSectionVariant;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsLayoutType;

import java.util.List;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import kotlin.collections.CollectionsKt;



public final class FsNewsLayoutWithArticleIdsForProjectQuerySelections {
    /**
     * Created before the static block runs; this is fine because the constructor touches none of
     * the lists.
     */
    public static final FsNewsLayoutWithArticleIdsForProjectQuerySelections INSTANCE = new FsNewsLayoutWithArticleIdsForProjectQuerySelections();
    private static final List<CompiledSelection> articles;
    private static final List<CompiledSelection> findNewsLayoutForProject;
    private static final List<CompiledSelection> root;
    private static final List<CompiledSelection> sections;
    private static final List<CompiledSelection> type;
    private static final List<CompiledSelection> type1;
    private static final List<CompiledSelection> variant;

    static {
        // Nested selection sets are built leaf-first so that parents can reference them.
        List list = CollectionsKt.listOf((new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build());
        // Articles are selected by non-null String id only.
        articles = list;
        list = CollectionsKt.listOf((new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIntType))).build());
        type = list;
        // `list` here is still `type`, so variant selects type { id }; an assignment to `list`
        // between these lines would change that.
        list = CollectionsKt.listOf((new CompiledField.Builder("type", new CompiledNotNullType(NewsLayoutSectionType.Companion.getType()))).selections(list).build());
        variant = list;
        // Sections require id, name, articles and variant, and the articles list admits no null
        // entries.
        list = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIntType))).build(), (new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("articles", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(NewsArticleOnLayoutSection.Companion.getType()))))).selections(articles).build(), (new CompiledField.Builder("variant", new CompiledNotNullType(NewsLayoutSectionVariant.Companion.getType()))).selections(variant).build()});
        sections = list;
        list = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIntType))).build(), (new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build()});
        // type1 is the layout type with an Int id and a plain name.
        type1 = list;
        // "sections" takes "page" from new CompiledVariable("page"). `type1` here is the layout type selection,
        // the counterpart of `type2` in the entity and event-detail queries.
        list = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIntType))).build(), (new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("sections", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(NewsLayoutSection.Companion.getType()))))).arguments(CollectionsKt.listOf(new CompiledArgument("page", new CompiledVariable("page"), false))).selections(sections).build(), (new CompiledField.Builder("type", new CompiledNotNullType(NewsLayoutType.Companion.getType()))).selections(type1).build()});
        findNewsLayoutForProject = list;
        // Both root arguments come from variables of the same name; the field is NewsLayout
        // without a not-null wrapper, so the result may be null.
        list = CollectionsKt.listOf((new CompiledField.Builder("findNewsLayoutForProject", NewsLayout.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument("layoutTypeId", new CompiledVariable("layoutTypeId"), false), new CompiledArgument("projectId", new CompiledVariable("projectId"), false)})).selections(findNewsLayoutForProject).build());
        root = list;
    }

    /**
     * Private so INSTANCE stays the only instance.
     */
    private FsNewsLayoutWithArticleIdsForProjectQuerySelections() {
    }

    /**
     * Returns the same top-level list on every call.
     */
    public final List<CompiledSelection> getRoot() {
        return root;
    }
}

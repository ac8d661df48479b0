/*
 * Describes the fields one GraphQL query requests for the news layout found for an entity. It asks
 * for the layout's id, name and type, its sections for a requested page with each section's
 * article ids and variant type, and the related entity with its type plus optional participant,
 * sport, tag and tournament template. The static block assembles every nested selection list from
 * the leaves upward into final static fields, and getRoot on the shared INSTANCE hands out the
 * single top-level list. Variables referenced are entityId, entityTypeId, layoutTypeId, projectId
 * and page. Below the root field, the tree matches the event-detail layout query, except that the
 * event-detail query fixes page to 1.
 */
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
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import kotlin.collections.CollectionsKt;



public final class FsNewsLayoutWithArticleIdsForEntityQuerySelections {
    /**
     * The instance is built before the static block fills the lists, which works because the
     * constructor is empty and getRoot only reads a static field.
     */
    public static final FsNewsLayoutWithArticleIdsForEntityQuerySelections INSTANCE = new FsNewsLayoutWithArticleIdsForEntityQuerySelections();
    /**
     * Suffixes tell apart lists of the same kind used under different parents: sport under
     * participant, sport1 under relatedEntity, sport2 under tournamentTemplate; type under
     * variant, type1 under relatedEntity, type2 under the layout.
     */
    private static final List<CompiledSelection> articles;
    private static final List<CompiledSelection> findNewsLayoutForEntity;
    private static final List<CompiledSelection> participant;
    private static final List<CompiledSelection> relatedEntity;
    private static final List<CompiledSelection> root;
    private static final List<CompiledSelection> sections;
    private static final List<CompiledSelection> sport;
    private static final List<CompiledSelection> sport1;
    private static final List<CompiledSelection> sport2;
    private static final List<CompiledSelection> tag;
    private static final List<CompiledSelection> tournamentTemplate;
    private static final List<CompiledSelection> type;
    private static final List<CompiledSelection> type1;
    private static final List<CompiledSelection> type2;
    private static final List<CompiledSelection> types;
    private static final List<CompiledSelection> variant;

    static {
        // Nested selection sets are built leaf-first so that parents can reference them.
        List list = CollectionsKt.listOf((new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build());
        // Each article on a section is selected by its non-null String id alone.
        articles = list;
        list = CollectionsKt.listOf((new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIntType))).build());
        // An Int id only, used as the body of variant's "type" field rather than directly by the
        // layout.
        type = list;
        // This line reads `list`, which at this point is the `type` list; the step depends on
        // nothing being assigned to `list` in between.
        list = CollectionsKt.listOf((new CompiledField.Builder("type", new CompiledNotNullType(NewsLayoutSectionType.Companion.getType()))).selections(list).build());
        variant = list;
        // Sections select id, name, articles and variant; articles is a not-null list whose
        // entries are also not-null.
        list = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIntType))).build(), (new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("articles", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(NewsArticleOnLayoutSection.Companion.getType()))))).selections(articles).build(), (new CompiledField.Builder("variant", new CompiledNotNullType(NewsLayoutSectionVariant.Companion.getType()))).selections(variant).build()});
        sections = list;
        list = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIntType))).build(), (new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build()});
        // Entity type for relatedEntity: Int id and a name with no projectId argument, unlike the
        // sport and tag names.
        type1 = list;
        list = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIntType))).build(), (new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).arguments(CollectionsKt.listOf(new CompiledArgument("projectId", new CompiledVariable("projectId"), false))).build()});
        // Selected under participant only, where "sport" carries a not-null wrapper.
        sport = list;
        list = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIntType))).build(), (new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build()});
        // Items of the participant's types list, with Int id and plain name.
        types = list;
        // Here "name" takes a "projectId" argument from new CompiledVariable("projectId"), as in `sport`,
        // `sport1`, `tag`, `sport2` and `tournamentTemplate`. All of these must change together
        // with the root's "projectId" argument.
        list = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).arguments(CollectionsKt.listOf(new CompiledArgument("projectId", new CompiledVariable("projectId"), false))).build(), (new CompiledField.Builder("sport", new CompiledNotNullType(Sport.Companion.getType()))).selections(sport).build(), (new CompiledField.Builder("types", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ParticipantType.Companion.getType()))))).selections(types).build()});
        // Participants have String ids while sports have Int ids; sport and types are both
        // required, and types may hold no null entries.
        participant = list;
        list = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIntType))).build(), (new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).arguments(CollectionsKt.listOf(new CompiledArgument("projectId", new CompiledVariable("projectId"), false))).build()});
        // Repeats the sport shape for relatedEntity.sport, which is nullable there.
        sport1 = list;
        list = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).arguments(CollectionsKt.listOf(new CompiledArgument("projectId", new CompiledVariable("projectId"), false))).build()});
        // A tag carries a String id and a name scoped by projectId.
        tag = list;
        list = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIntType))).build(), (new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).arguments(CollectionsKt.listOf(new CompiledArgument("projectId", new CompiledVariable("projectId"), false))).build()});
        // Repeats the sport shape once more for the tournament template.
        sport2 = list;
        list = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).arguments(CollectionsKt.listOf(new CompiledArgument("projectId", new CompiledVariable("projectId"), false))).build(), (new CompiledField.Builder("sport", new CompiledNotNullType(Sport.Companion.getType()))).selections(sport2).build()});
        // The template's own sport is declared non-null, so a returned template always includes
        // sport2's id and name.
        tournamentTemplate = list;
        list = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("type", new CompiledNotNullType(NewsEntityType.Companion.getType()))).selections(type1).build(), (new CompiledField.Builder("participant", Participant.Companion.getType())).selections(participant).build(), (new CompiledField.Builder("sport", Sport.Companion.getType())).selections(sport1).build(), (new CompiledField.Builder("tag", NewsTag.Companion.getType())).selections(tag).build(), (new CompiledField.Builder("tournamentTemplate", TournamentTemplate.Companion.getType())).selections(tournamentTemplate).build()});
        // relatedEntity requires only "type"; the four other children are nullable and any of them
        // may be absent from an answer.
        relatedEntity = list;
        list = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIntType))).build(), (new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build()});
        // Layout type: Int id and a name without arguments.
        type2 = list;
        // "sections" takes "page" from new CompiledVariable("page") here, not a fixed number. The page
        // therefore comes from the same mechanism as the root arguments.
        list = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIntType))).build(), (new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("sections", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(NewsLayoutSection.Companion.getType()))))).arguments(CollectionsKt.listOf(new CompiledArgument("page", new CompiledVariable("page"), false))).selections(sections).build(), (new CompiledField.Builder("relatedEntity", NewsEntity.Companion.getType())).selections(relatedEntity).build(), (new CompiledField.Builder("type", new CompiledNotNullType(NewsLayoutType.Companion.getType()))).selections(type2).build()});
        // Within the layout, id, name, sections and type are non-null, while relatedEntity is
        // nullable, so a layout may arrive with no entity.
        findNewsLayoutForEntity = list;
        // onlyUniversalLayout is always sent as the literal false. The remaining four arguments,
        // entityId, entityTypeId, layoutTypeId and projectId, come from same-named CompiledVariable values.
        list = CollectionsKt.listOf((new CompiledField.Builder("findNewsLayoutForEntity", NewsLayout.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument("entityId", new CompiledVariable("entityId"), false), new CompiledArgument("entityTypeId", new CompiledVariable("entityTypeId"), false), new CompiledArgument("layoutTypeId", new CompiledVariable("layoutTypeId"), false), new CompiledArgument("onlyUniversalLayout", false, false), new CompiledArgument("projectId", new CompiledVariable("projectId"), false)})).selections(findNewsLayoutForEntity).build());
        // The single root field returns NewsLayout without a not-null wrapper, so the result of
        // the whole query may be null.
        root = list;
    }

    /**
     * Private so INSTANCE remains the only instance; no instance fields exist.
     */
    private FsNewsLayoutWithArticleIdsForEntityQuerySelections() {
    }

    /**
     * Gives back the same list built in the static block on each call; deeper lists are reached
     * only through its field selections.
     */
    public final List<CompiledSelection> getRoot() {
        return root;
    }
}

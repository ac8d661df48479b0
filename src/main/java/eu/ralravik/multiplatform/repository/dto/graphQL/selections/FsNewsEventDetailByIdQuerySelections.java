/*
 * Describes, as Apollo compiled selections, the field tree one GraphQL query requests. It asks for
 * a news layout for an event detail, with its id, name and type, its sections with each section's
 * article ids and variant type, and an optional related entity. That entity's participant, sport,
 * tag or tournament template is expanded with ids and names. The static block builds every nested
 * selection list once, from the leaves to the root, and stores each in a final static field, and
 * only the outermost list leaves the class, through getRoot on the shared INSTANCE. The only
 * variables referenced are entityId, layoutTypeId and projectId.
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



public final class FsNewsEventDetailByIdQuerySelections {
    /**
     * Created before the static block runs; that is harmless only because the private constructor
     * reads none of the selection lists, and the instance holds no state of its own.
     */
    public static final FsNewsEventDetailByIdQuerySelections INSTANCE = new FsNewsEventDetailByIdQuerySelections();
    /**
     * Each field holds the sub-selection of the GraphQL field it is named after; suffixed names
     * keep apart lists used under different parents, so sport, sport1 and sport2 sit under
     * participant, relatedEntity and tournamentTemplate, and type, type1 and type2 under variant,
     * relatedEntity and the layout.
     */
    private static final List<CompiledSelection> articles;
    private static final List<CompiledSelection> findNewsLayoutForEventDetail;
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
        // Article entries are reduced to a non-null String id, so the layout carries references to
        // articles rather than their content.
        articles = list;
        list = CollectionsKt.listOf((new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIntType))).build());
        // This Int id list is not used on its own; it becomes the body of the "type" field inside
        // the section variant.
        type = list;
        // `list` still holds `type` here, so variant selects type { id }; putting another
        // assignment to `list` between these two lines would attach a different selection without
        // any compile error.
        list = CollectionsKt.listOf((new CompiledField.Builder("type", new CompiledNotNullType(NewsLayoutSectionType.Companion.getType()))).selections(list).build());
        variant = list;
        // A section yields id, name, articles and variant, all non-null; the articles list and
        // each entry in it are wrapped as not-null too, so the schema allows neither a null list
        // nor null entries.
        list = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIntType))).build(), (new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("articles", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(NewsArticleOnLayoutSection.Companion.getType()))))).selections(articles).build(), (new CompiledField.Builder("variant", new CompiledNotNullType(NewsLayoutSectionVariant.Companion.getType()))).selections(variant).build()});
        sections = list;
        list = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIntType))).build(), (new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build()});
        // type1 is the related entity's type: an Int id and a name that, unlike the sport and tag
        // names, takes no projectId argument.
        type1 = list;
        // This "name" field takes a "projectId" argument drawn from new CompiledVariable("projectId"). So do
        // the other "name" fields with the same argument below and the root field. Renaming
        // "projectId" means changing every one of them together.
        list = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIntType))).build(), (new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).arguments(CollectionsKt.listOf(new CompiledArgument("projectId", new CompiledVariable("projectId"), false))).build()});
        // Used only under participant, where the "sport" field is declared non-null.
        sport = list;
        list = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIntType))).build(), (new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build()});
        // The participant's type list items: Int id and a plain name, inside a non-null list of
        // non-null entries.
        types = list;
        list = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).arguments(CollectionsKt.listOf(new CompiledArgument("projectId", new CompiledVariable("projectId"), false))).build(), (new CompiledField.Builder("sport", new CompiledNotNullType(Sport.Companion.getType()))).selections(sport).build(), (new CompiledField.Builder("types", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ParticipantType.Companion.getType()))))).selections(types).build()});
        // A participant has a String id, unlike the Int sport id, and must have both sport and
        // types, since both fields carry the not-null wrapper.
        participant = list;
        list = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIntType))).build(), (new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).arguments(CollectionsKt.listOf(new CompiledArgument("projectId", new CompiledVariable("projectId"), false))).build()});
        // Same shape as `sport`, kept apart for relatedEntity.sport, where the field is nullable.
        sport1 = list;
        list = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).arguments(CollectionsKt.listOf(new CompiledArgument("projectId", new CompiledVariable("projectId"), false))).build()});
        // Tags use a String id and the projectId-scoped name.
        tag = list;
        list = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIntType))).build(), (new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).arguments(CollectionsKt.listOf(new CompiledArgument("projectId", new CompiledVariable("projectId"), false))).build()});
        // Same shape again, nested under tournamentTemplate.
        sport2 = list;
        list = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).arguments(CollectionsKt.listOf(new CompiledArgument("projectId", new CompiledVariable("projectId"), false))).build(), (new CompiledField.Builder("sport", new CompiledNotNullType(Sport.Companion.getType()))).selections(sport2).build()});
        // A tournament template selects its sport through sport2 as a non-null field, so each
        // returned template comes with a sport id and name.
        tournamentTemplate = list;
        list = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("type", new CompiledNotNullType(NewsEntityType.Companion.getType()))).selections(type1).build(), (new CompiledField.Builder("participant", Participant.Companion.getType())).selections(participant).build(), (new CompiledField.Builder("sport", Sport.Companion.getType())).selections(sport1).build(), (new CompiledField.Builder("tag", NewsTag.Companion.getType())).selections(tag).build(), (new CompiledField.Builder("tournamentTemplate", TournamentTemplate.Companion.getType())).selections(tournamentTemplate).build()});
        // In relatedEntity only "type" is non-null; participant, sport, tag and tournamentTemplate
        // have no not-null wrapper, so any of them may come back null.
        relatedEntity = list;
        list = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIntType))).build(), (new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build()});
        // type2 is the layout type: Int id and a name without arguments.
        type2 = list;
        // Here "sections" receives the literal 1 as its "page" argument. The entity and project
        // layout queries pass new CompiledVariable("page") instead, so this query references no "page" name of
        // its own.
        list = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIntType))).build(), (new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("sections", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(NewsLayoutSection.Companion.getType()))))).arguments(CollectionsKt.listOf(new CompiledArgument("page", 1, false))).selections(sections).build(), (new CompiledField.Builder("relatedEntity", NewsEntity.Companion.getType())).selections(relatedEntity).build(), (new CompiledField.Builder("type", new CompiledNotNullType(NewsLayoutType.Companion.getType()))).selections(type2).build()});
        // Inside the layout, id, name, sections and type are non-null, while relatedEntity may be
        // null, so a layout without an entity is still a complete answer.
        findNewsLayoutForEventDetail = list;
        // The root field takes three arguments: entityId, layoutTypeId and projectId, each built
        // from an CompiledVariable of the same name.
        list = CollectionsKt.listOf((new CompiledField.Builder("findNewsLayoutForEventDetail", NewsLayout.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument("entityId", new CompiledVariable("entityId"), false), new CompiledArgument("layoutTypeId", new CompiledVariable("layoutTypeId"), false), new CompiledArgument("projectId", new CompiledVariable("projectId"), false)})).selections(findNewsLayoutForEventDetail).build());
        // root is a one-element list whose field, findNewsLayoutForEventDetail, is NewsLayout
        // without a not-null wrapper, so the query's result value may be null.
        root = list;
    }

    /**
     * Private so INSTANCE stays the only instance; all selection state is static.
     */
    private FsNewsEventDetailByIdQuerySelections() {
    }

    /**
     * Returns the same list on every call; nested lists are reachable only through the selections
     * of its fields.
     */
    public final List<CompiledSelection> getRoot() {
        return root;
    }
}
